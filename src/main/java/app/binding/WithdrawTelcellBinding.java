/*
 * Binds layout_withdraw_telcell: a text view, two CustomTextInputLayouts and a nullable String
 * variable, text, written through the abstract setText. The static inflate pair inflates the
 * layout with the default or a supplied binding component and returns the concrete binding.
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
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

public abstract class WithdrawTelcellBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final TextView textView;
    @NonNull
    public final CustomTextInputLayout firstInputLayout;
    @NonNull
    public final CustomTextInputLayout secondInputLayout;
    //Variables
    @Nullable
    protected String text;

    /**
     * The two input layouts share a type and are matched only by parameter order.
     */
    protected WithdrawTelcellBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , TextView textView
        , CustomTextInputLayout firstInputLayout
        , CustomTextInputLayout secondInputLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
    }
    
    /**
     * Accepts null, so the implementation must cope with a missing text.
     */
    public abstract void setText(@Nullable String Text);
    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static WithdrawTelcellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that inflates layout_withdraw_telcell with an explicit binding
     * component.
     */
    @NonNull
    @Deprecated
    public static WithdrawTelcellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_withdraw_telcell, root, attachToRoot, bindingComponent);
    }

}
