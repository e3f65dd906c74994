/*
 * Typed holder for one child row in an order's detail view. It has plain text views for market,
 * selection, odds, stake, win and result, plus nested titled-row and status-row bindings. A static
 * inflate call builds it from the item layout. The bindable OrderBet is set through setOrderBet,
 * which a concrete subclass implements.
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

import com.selvetia.totogaming.model.rest.data.response.account.OrderBet;

public abstract class ItemDetailOrderChildBinding extends ViewDataBinding {
  @NonNull
  public final TitledRowBinding marketRow;

  @NonNull
  public final StatusRowBinding statusRow;

  @NonNull
  public final TitledRowBinding oddsRow;

  @NonNull
  public final TextView marketText;

  @NonNull
  public final TextView selectionText;

  @NonNull
  public final TitledRowBinding payoutRow;

  @NonNull
  public final TitledRowBinding stakeRow;

  @NonNull
  public final TextView oddsText;

  @NonNull
  public final TextView stakeText;

  @NonNull
  public final TextView winText;

  @NonNull
  public final TextView resultText;

  /**
   * Holds the value passed to setOrderBet, and stays null until a subclass assigns it. This class
   * never reads it.
   */
  protected OrderBet orderBet;

  public abstract void setOrderBet(OrderBet value);

  /**
   * Six TextViews come first, then four TitledRowBindings, and a swap within either group still
   * compiles. statusRow is the only StatusRowBinding, so its position is checked by its type.
   */
  protected ItemDetailOrderChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView marketText, TextView selectionText, TextView oddsText, TextView stakeText,
      TextView winText, TextView resultText, TitledRowBinding marketRow, StatusRowBinding statusRow,
      TitledRowBinding oddsRow, TitledRowBinding stakeRow, TitledRowBinding payoutRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketRow = marketRow;
    this.statusRow = statusRow;
    this.oddsRow = oddsRow;
    this.marketText = marketText;
    this.selectionText = selectionText;
    this.payoutRow = payoutRow;
    this.stakeRow = stakeRow;
    this.oddsText = oddsText;
    this.stakeText = stakeText;
    this.winText = winText;
    this.resultText = resultText;
  }

  @NonNull
  public static ItemDetailOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the inflated root is
    // added to root.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailOrderChildBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item_detail_order_child resource and returns its generated binding.
    return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.item_detail_order_child, root, attachToRoot, component);
  }
}
