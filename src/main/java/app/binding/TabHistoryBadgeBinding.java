/*
 * Binding for a tab view that shows a title next to a count. It has abstract setters for both
 * values and inflate methods for tab_history_badge.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class TabHistoryBadgeBinding extends ViewDataBinding {

    public final android.widget.TextView titleView;
    public final android.widget.TextView countView;

    protected String title;
    /**
     * As a primitive int, the count reads 0 until setCount is called, while the title stays null.
     */
    protected int count;

    protected TabHistoryBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView countView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.countView = countView;
    }

    public abstract void setTitle(String title);

    public abstract void setCount(int count);

    public static TabHistoryBadgeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static TabHistoryBadgeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Deprecated overload that takes an explicit component. The three-argument version
        // delegates here.
        return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.tab_history_badge, root, attachToRoot, component);
    }

}
