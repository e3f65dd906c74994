/*
 * Abstract binding exposing a single MaterialButton from its layout. The constructor hands the
 * component, root and observed-field count to ViewDataBinding and stores the button.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;

    protected MaterialButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
}
