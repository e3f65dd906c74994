/*
 * Abstract binding that declares value, limit and label variables and has no views of its own. A
 * concrete subclass implements the three setters, which store into these fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextFieldBinding extends ViewDataBinding {

    protected String mValue;
    protected int mLimit;
    protected String mLabel;

    protected TextFieldBinding(Object localFieldId, View root, int fieldId) {
        super(localFieldId, root, fieldId);
    }
    public abstract void setValue(java.lang.String Value);

    public abstract void setLimit(int Limit);

    public abstract void setLabel(java.lang.String Label);
}
