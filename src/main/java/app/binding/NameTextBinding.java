/*
 * Declares the view references and bindable state for a layout with a name text and a count text,
 * and leaves the setters and rebind logic to a concrete subclass. The subclass maps the views,
 * passes them to the constructor in name-then-count order, and implements the three setters for
 * name, count and subtitle.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NameTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView countView;
    @NonNull
    public final AppCompatTextView nameView;
    @Bindable
    protected String name;
    @Bindable
    protected int count;
    @Bindable
    protected String subtitle;

    protected NameTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView nameView
            , AppCompatTextView countView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.countView = countView;
    }

    public abstract void setName(@Nullable String name);

    public abstract void setCount(int count);

    public abstract void setSubtitle(@Nullable String subtitle);
}
