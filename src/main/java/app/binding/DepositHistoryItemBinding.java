/*
 * Abstract data binding for one deposit history row, where a bindable DepositTransaction sits
 * beside three nested TitledTextBinding rows and a MaterialButton. Callers get an instance through
 * inflate, which loads the item_deposit_history layout, then pass the row's data in with
 * setTransaction, which a subclass implements.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;
import com.google.android.material.button.MaterialButton;

public abstract class DepositHistoryItemBinding extends ViewDataBinding {
  @Bindable
  protected DepositTransaction transaction;

  @NonNull
  public final TitledTextBinding dateRow;

  @NonNull
  public final TitledTextBinding amountRow;

  @NonNull
  public final TitledTextBinding statusRow;

  @NonNull
  public final MaterialButton detailsButton;

  /**
   * Each view reference is handed in already resolved from the inflated layout and stored once in
   * a final field, so the rows and the button stay the same objects for the life of this binding.
   */
  protected DepositHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitledTextBinding dateRow, TitledTextBinding amountRow, TitledTextBinding statusRow,
      MaterialButton detailsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateRow = dateRow;
    this.amountRow = amountRow;
    this.statusRow = statusRow;
    this.detailsButton = detailsButton;
  }

  public abstract void setTransaction(@Nullable DepositTransaction transaction);

  @NonNull
  public static DepositHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil. With attachToRoot true the inflated view
    // is added to root; otherwise root only supplies layout parameters, and the caller attaches
    // the view itself, as a RecyclerView adapter must.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DepositHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, com.Jambobet.sport.R.layout.item_deposit_history, root, attachToRoot, component);
  }
}
