/*
 * Exposes the views of layout_withdraw_arca: account and amount inputs with their layouts, a card
 * layout, fee, limit and total texts, and a container. It also holds one bindable hint string, set
 * through setHint, which the concrete subclass implements. Instances come from inflate, where the
 * data binding runtime builds the subclass and passes the views to the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

public abstract class WithdrawArcaBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextInputEditText accountInput;

  @NonNull
  public final StateTextInputLayout accountLayout;

  @NonNull
  public final CustomTextInputEditText amountInput;

  @NonNull
  public final StateTextInputLayout amountLayout;

  @NonNull
  public final CustomTextInputLayout cardLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView totalText;

  /**
   * Null until setHint is called, and the setter accepts null.
   */
  @Bindable
  protected String hint;

  /**
   * feeText, limitText and totalText share a type, as do the two inputs and the two
   * StateTextInputLayouts. A subclass must keep this parameter sequence or a name will reach the
   * wrong view.
   */
  protected WithdrawArcaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextInputEditText accountInput, StateTextInputLayout accountLayout,
      CustomTextInputEditText amountInput, StateTextInputLayout amountLayout,
      TextView feeText, TextView limitText, CustomTextInputLayout cardLayout,
      TextView totalText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInput = accountInput;
    this.accountLayout = accountLayout;
    this.amountInput = amountInput;
    this.amountLayout = amountLayout;
    this.cardLayout = cardLayout;
    this.container = container;
    this.feeText = feeText;
    this.limitText = limitText;
    this.totalText = totalText;
  }

  public abstract void setHint(@Nullable String hint);

  @NonNull
  public static WithdrawArcaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawArcaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates layout_withdraw_arca, attaches it to parent only when
    // attachToParent is true, and returns it typed as this binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_withdraw_arca, parent, attachToParent, component);
  }
}
