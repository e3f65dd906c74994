package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.data.BetSelection;

/**
 * Common base holding a team index and the standings (a BetSelection) for item bindings.
 */
public abstract class ItemBindingBase extends ViewDataBinding {

    protected int teamIndex;

    protected BetSelection standings;

    /**
     * Only forwards to ViewDataBinding; subclasses declare their views.
     */
    protected ItemBindingBase(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
