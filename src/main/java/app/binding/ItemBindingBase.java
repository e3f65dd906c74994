package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.data.BetSelection;

/**
 * Common base holding a variable id and a BetSelection for item bindings.
 */
public abstract class ItemBindingBase extends ViewDataBinding {

    protected int variableId;

    protected BetSelection viewModel;

    /**
     * Only forwards to ViewDataBinding; subclasses declare their views.
     */
    protected ItemBindingBase(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
