/*
 * Binds one bet-shop row of the withdrawal list: a label and the BetShop it describes. inflate
 * creates the row view, and a subclass fills the label from the shop passed to setBetShop.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.api.BetShop;

public abstract class WithdrawalBetShopItemBinding extends ViewDataBinding {

  public final TextView label;

  protected BetShop mBetShop;

  protected WithdrawalBetShopItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  /**
   * mBetShop stays null until this is called.
   */
  public abstract void setBetShop(BetShop betShop);

  /**
   * Shorthand passing DataBindingUtil's default component.
   */
  public static WithdrawalBetShopItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawalBetShopItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    // With a list parent and attachToRoot false, the row gets the parent's layout parameters while
    // the list keeps control of adding it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_withdrawal_bet_shop_list, root, attachToRoot, component);
  }
}
