/*
 * Data-binding base for the layout_withdraw_easywallet form. It has a title, two input layouts and
 * a container, plus an inputText string passed in through setInputText. inflate creates the layout
 * through the data binding runtime and returns it as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

public abstract class WithdrawEasywalletBinding extends ViewDataBinding {

    public final TextView title;

    public final CustomTextInputLayout accountNumberLayout;

    public final CustomTextInputLayout amountLayout;

    public final LinearLayout container;

    /**
     * Held for the subclass, which writes it in setInputText; it is null before that call.
     */
    protected String inputText;

    protected WithdrawEasywalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title,
            CustomTextInputLayout accountNumberLayout,
            CustomTextInputLayout amountLayout,
            LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.accountNumberLayout = accountNumberLayout;
        this.amountLayout = amountLayout;
        this.container = container;
    }

    public abstract void setInputText(String inputText);

    public static WithdrawEasywalletBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WithdrawEasywalletBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Passing false for attachToRoot lets the caller add the view later; root is then used
        // only for layout parameters.
        return (WithdrawEasywalletBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_withdraw_easywallet, root, attachToRoot, component);
    }
}
