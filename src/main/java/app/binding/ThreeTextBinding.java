/*
 * Holds three text views plus name, position, enabled and text values that subclasses bind into
 * them. Each value has an abstract setter, and the constructor stores the views in the order name,
 * text, position.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
    protected String mName;
    protected int mPosition;
    protected boolean mEnabled;
    protected String mText;
    public final AppCompatTextView name;
    public final TextView position;
    public final AppCompatTextView text;

    public abstract void setName(String name);

    public abstract void setPosition(int position);

    public abstract void setEnabled(boolean enabled);

    public abstract void setText(String text);

    protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView name2, AppCompatTextView text2, TextView position2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name2;
        this.text = text2;
        this.position = position2;
    }
}
