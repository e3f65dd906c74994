/*
 * Binds the layout_withdraw_easy_terminal layout: a title label, a search input, a
 * StateTextInputLayout and a CustomTextInputLayout, driven by one terminal name string. Callers
 * inflate it and pass the name to setTerminalName, which a subclass implements.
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

public abstract class WithdrawEasyTerminalBinding extends ViewDataBinding {
    public final CustomTextInputEditText searchInput;
    public final StateTextInputLayout stateInputLayout;
    public final TextView titleLabel;
    public final CustomTextInputLayout inputLayout;
    /**
     * Null until setTerminalName runs, and the setter also accepts null.
     */
    protected String mTerminalName;

    protected WithdrawEasyTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextInputEditText searchInput, StateTextInputLayout stateInputLayout, TextView titleLabel,
        CustomTextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.stateInputLayout = stateInputLayout;
        this.titleLabel = titleLabel;
        this.inputLayout = inputLayout;
    }

    public abstract void setTerminalName(@Nullable String terminalName);

    public static WithdrawEasyTerminalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WithdrawEasyTerminalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every binding from this class inflates the same layout id, so all instances have the
        // same set of views.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_withdraw_easy_terminal, root, attachToRoot, component);
    }
}
