/*
 * Base binding for a partial cashout history item: five included TitledRowBinding rows and a date
 * TextView, bound to a CashoutHistory and a label string. Subclasses implement the two setters,
 * and the inflate overloads create an instance from R.layout.item_partial_cashout_history.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutHistory;

public abstract class PartialCashoutHistoryBinding extends ViewDataBinding {
  @Bindable
  protected CashoutHistory mCashoutHistory;

  @Bindable
  protected String mLabel;

  @NonNull
  public final TitledRowBinding firstRow;

  @NonNull
  public final TitledRowBinding secondRow;

  @NonNull
  public final TitledRowBinding thirdRow;

  @NonNull
  public final TitledRowBinding fourthRow;

  @NonNull
  public final TitledRowBinding fifthRow;

  @NonNull
  public final TextView dateText;

  protected PartialCashoutHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitledRowBinding firstRow, TitledRowBinding secondRow, TitledRowBinding thirdRow,
      TitledRowBinding fourthRow, TitledRowBinding fifthRow, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.dateText = dateText;
  }

  public abstract void setCashoutHistory(@Nullable CashoutHistory cashoutHistory);

  public abstract void setLabel(@Nullable String label);

  @NonNull
  public static PartialCashoutHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. root and attachToRoot behave as in
    // LayoutInflater.inflate, so with attachToRoot false the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialCashoutHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload takes the component as a plain Object and passes it, together with
    // the layout id, to inflateInternal.
    return ViewDataBinding.<PartialCashoutHistoryBinding>inflateInternal(inflater, R.layout.item_partial_cashout_history, root, attachToRoot, component);
  }
}
