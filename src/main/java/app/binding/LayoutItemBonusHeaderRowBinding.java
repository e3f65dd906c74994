/*
 * Declares a binding base that fixes two TextViews, title and subtitle, at construction and keeps
 * three protected values that subclasses store and bind through the abstract setters. No setter
 * here touches a view, so all display logic lives in the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holder for a title and subtitle pair with an integer count.
 */
public abstract class LayoutItemBonusHeaderRowBinding extends ViewDataBinding {

    protected String mSubtitle;
    protected String mTitle;
    /**
     * Whether count reaches a view is decided by the subclass.
     */
    protected int mCount;
    
    public final TextView title;
    public final TextView subtitle;

    protected LayoutItemBonusHeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
    }
    public abstract void setSubtitle(String subtitle);
    public abstract void setTitle(String title);
    public abstract void setCount(int count);
}
