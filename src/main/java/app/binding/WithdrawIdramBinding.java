/*
 * Binds a withdrawal form layout with a title, phone and email input layouts and a container. One
 * variable, an error text string, is set through an abstract setter that a concrete subclass
 * applies. The inflate methods create the layout, and the short overload supplies the default
 * binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

public abstract class WithdrawIdramBinding extends ViewDataBinding {
  public final TextView titleView;

  public final CustomTextInputLayout phoneInput;

  public final CustomTextInputLayout emailInput;

  public final LinearLayout container;

  /**
   * Field for the error message variable; null until a value is assigned.
   */
  protected String mErrorText;

  /**
   * Stores the four views; the phone and email input layouts are kept as separate fields.
   */
  protected WithdrawIdramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, CustomTextInputLayout phoneInput, CustomTextInputLayout emailInput,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.container = container;
  }

  public abstract void setErrorText(String errorText);

  public static WithdrawIdramBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawIdramBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.layout_withdraw_idram, root, attachToRoot, component);
  }
}
