package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the title and subtitle views for subclasses; title and count stay protected so generated
 * code can set them.
 */
public abstract class TitleSubtitleBaseBinding extends ViewDataBinding {

    protected String title;

    public final TextView titleView;

    public final TextView subtitleView;

    protected int count;

    protected TitleSubtitleBaseBinding(Object bindingComponent, View view, int viewFieldCount, TextView titleView, TextView subtitleView) {
        super(bindingComponent, view, viewFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
