/*
 * Declares the abstract binding for a layout with a title, an icon, an amount text and two
 * linear-layout sections, each exposed as a final field. The static inflate overloads pass the
 * default or a supplied binding component to inflateInternal with a fixed layout resource, then
 * cast the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class JackpotViewBinding extends ViewDataBinding {
    public final TextView amount;
    public final LinearLayout content;
    public final LinearLayout footer;
    public final ImageView icon;
    public final MaterialTextView title;

    /**
     * The parameter order (title, icon, content, footer, amount) differs from the field order, so
     * a subclass must pass views in this order or the fields receive the wrong views.
     */
    protected JackpotViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView title
        , ImageView icon
        , LinearLayout content
        , LinearLayout footer
        , TextView amount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.content = content;
        this.footer = footer;
        this.icon = icon;
        this.title = title;
    }
    public static JackpotViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static JackpotViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (JackpotViewBinding)ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.layout_jackpot_view, root, attachToRoot, component);
    }
}
