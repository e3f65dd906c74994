/*
 * Abstract binding for a titled linear container that exposes the LinearLayout and the title and
 * subtitle text views and declares title and subtitle variables. The concrete subclass implements
 * both setters and decides how the strings reach the views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitledLinearBinding extends ViewDataBinding {

    protected String mSubtitle;
    protected String mTitle;
    public final LinearLayout container;
    public final TextView subtitleView;
    public final TextView titleView;

    protected TitledLinearBinding(Object localFieldId, View root, int fieldId, LinearLayout container, TextView subtitleView, TextView titleView) {
        super(localFieldId, root, fieldId);
        this.container = container;
        this.subtitleView = subtitleView;
        this.titleView = titleView;

    }
    public abstract void setSubtitle(java.lang.String Subtitle);

    public abstract void setTitle(java.lang.String Title);
}
