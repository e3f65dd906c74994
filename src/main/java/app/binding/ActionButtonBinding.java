/*
 * Abstract data-binding base that holds typed references to a layout's action button, an included
 * ImageTitleBinding and a divider view, which a concrete subclass supplies once the layout is
 * mapped.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ImageTitleBinding includedButton;
    @NonNull
    public final View divider;

    /**
     * Stores each passed view unchanged in its final field; the first three arguments go straight
     * to ViewDataBinding.
     */
    protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull MaterialButton actionButton, @NonNull ImageTitleBinding includedButton, @NonNull View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.includedButton = includedButton;
        this.divider = divider;
    }
}
