/*
 * Base binding for a layout made of a single MaterialButton, with a bound text string whose setter
 * a subclass provides. It has no inflate method.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton button;

    protected String text;

    protected SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setText(String text);

}
