/*
 * Abstract view binding exposing a name text view and a value text view, plus three bindable
 * variables (an enabled flag, a name and a title) whose setters a concrete subclass supplies.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabeledItemBinding extends ViewDataBinding {

    protected boolean mEnabled;
    protected String mName;
    protected String mTitle;

    public final AppCompatTextView name;
    public final TextView value;

    protected LabeledItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView name, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.value = value;
    }

    public abstract void setTitle(String title);

    public abstract void setEnabled(boolean enabled);

    public abstract void setName(String name);

}
