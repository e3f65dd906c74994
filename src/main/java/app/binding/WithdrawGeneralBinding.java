/*
 * Abstract base for a withdrawal form layout. It exposes the amount input and its layout, an info
 * text and two more input layouts, and holds a nullable hint variable that subclasses set. The
 * static inflate methods build it from the withdraw general layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

public abstract class WithdrawGeneralBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextInputEditText amountInput;
    @NonNull
    public final StateTextInputLayout amountLayout;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final CustomTextInputLayout feeLayout;
    @NonNull
    public final CustomTextInputLayout noteLayout;
    // variables
    @Nullable
    protected String hint;

    /**
     * The five views are supplied by the subclass constructor after the inflated layout is mapped;
     * this class only stores them.
     */
    protected WithdrawGeneralBinding(Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull CustomTextInputEditText amountInput
        , @NonNull StateTextInputLayout amountLayout
        , @NonNull TextView infoText
        , @NonNull CustomTextInputLayout feeLayout
        , @NonNull CustomTextInputLayout noteLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
        this.infoText = infoText;
        this.feeLayout = feeLayout;
        this.noteLayout = noteLayout;
    }

    public abstract void setHint(@Nullable String Hint);

    @NonNull
    public static WithdrawGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered through DataBindingUtil, which is null
        // when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WithdrawGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the resource into root, attaching it only if attachToRoot is
        // true, and returns the binding for the new view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_withdraw_general, root, attachToRoot, component);
    }
}
