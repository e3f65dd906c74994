/*
 * Typed handle for a withdrawal card row: a card-number TextView inside a MaterialCardView, a
 * delete ImageButton and the SwipeLayout that contains them. Rows are created through the static
 * inflate methods, and the constructor only stores the view references passed from a subclass. No
 * bindable variables are declared, so callers fill the views directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemWithdrawalCardNumberBinding extends ViewDataBinding {

  public final ImageButton deleteButton;

  public final MaterialCardView cardView;

  /**
   * Exposed so callers can control the swipe that reveals deleteButton.
   */
  public final SwipeLayout swipeLayout;

  public final TextView cardNumber;

  protected ItemWithdrawalCardNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton deleteButton, MaterialCardView cardView,
      SwipeLayout swipeLayout, TextView cardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.cardView = cardView;
    this.swipeLayout = swipeLayout;
    this.cardNumber = cardNumber;
  }

  @Deprecated
  public static ItemWithdrawalCardNumberBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates item_withdrawal_card_number with an explicit binding component. It is marked
    // deprecated in favour of the overload below.
    return ViewDataBinding.<ItemWithdrawalCardNumberBinding>inflateInternal(inflater, R.layout.item_withdrawal_card_number, root, attachToRoot, component);
  }

  public static ItemWithdrawalCardNumberBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so most callers need only the inflater, parent
    // and attach flag.
    return ItemWithdrawalCardNumberBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
