/*
 * Abstract data binding for a bank account history view, holding one bindable BankAccountHistory
 * and two nested TitledTextBinding rows; it declares no setter or inflate method of its own, so it
 * is only ever built through a subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.payment.BankAccountHistory;

public abstract class BankAccountHistoryBinding extends ViewDataBinding {
  @Bindable
  protected BankAccountHistory account;

  @NonNull
  public final TitledTextBinding primaryButton;

  @NonNull
  public final TitledTextBinding secondaryButton;

  /**
   * Both nested row bindings arrive already resolved and are fixed in final fields, so they never
   * change for the life of the binding.
   */
  protected BankAccountHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitledTextBinding primaryButton,
      TitledTextBinding secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }
}
