/*
 * Gives typed access to the filter layout: two input fields, each inside its own input layout, an
 * apply button and a toolbar. inflate builds the tree through the data binding runtime, and the
 * constructor stores each reference once. The screen reads both inputs from the edit text fields
 * and shows field states on the input layouts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Data Binding class for fragment_transfer_to_casino_filter.xml
 */
public abstract class TransferToCasinoFilterFragmentBinding extends ViewDataBinding {
    /**
     * Wraps firstInput; show that field's state on this layout.
     */
    @NonNull
    public final StateTextInputLayout firstInputLayout;
    /**
     * Wraps secondInput.
     */
    @NonNull
    public final StateTextInputLayout secondInputLayout;
    /**
     * Apply button; the screen attaches its own click handling.
     */
    @NonNull
    public final MaterialButton applyButton;
    @NonNull
    public final CustomTextInputEditText firstInput;
    @NonNull
    public final CustomTextInputEditText secondInput;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The two input layouts and the two edit texts share types pairwise, so passing them in the
     * wrong order would compile but mix up the fields.
     */
    protected TransferToCasinoFilterFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull StateTextInputLayout firstInputLayout, @NonNull StateTextInputLayout secondInputLayout, @NonNull MaterialButton applyButton, @NonNull CustomTextInputEditText firstInput, @NonNull CustomTextInputEditText secondInput, @NonNull MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.applyButton = applyButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.toolbar = toolbar;
    }

    @NonNull
    public static TransferToCasinoFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TransferToCasinoFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_transfer_to_casino_filter and casts the result to this type.
        return (TransferToCasinoFilterFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_transfer_to_casino_filter, root, attachToRoot, component);
    }

}
