/*
 * Abstract base that stores one label view and a text field, leaving it to the subclass to store
 * the text and decide when the label is rewritten.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base with a single label driven by the text variable through the subclass.
 */
public abstract class ViewLabelLightMediumBinding extends ViewDataBinding {

    public final TextView label;

    protected String text;

    protected ViewLabelLightMediumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public abstract void setText(String text);
}
