/*
 * Exposes a text view and a custom input layout of the bank-transfer withdrawal layout, keeps a
 * text value that concrete bindings set through setText, and inflates
 * layout_withdraw_bank_transfer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

public abstract class WithdrawBankTransferBinding extends ViewDataBinding {
    /**
     * Protected so a concrete binding can store the value and bind it later; this class never
     * reads it.
     */
    protected String mText;

  public final TextView textView;

  public final CustomTextInputLayout inputLayout;

  protected WithdrawBankTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, CustomTextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.inputLayout = inputLayout;
  }

  public static WithdrawBankTransferBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawBankTransferBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates layout_withdraw_bank_transfer and casts the framework's binding to this type.
    return ViewDataBinding.<WithdrawBankTransferBinding>inflateInternal(inflater, R.layout.layout_withdraw_bank_transfer, parent, attachToParent, component);
  }

  /**
   * Abstract, so how the text reaches textView depends on the concrete binding.
   */
  public abstract void setText(String text);
}
