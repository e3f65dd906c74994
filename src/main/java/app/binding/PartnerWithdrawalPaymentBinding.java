/*
 * Binds the fragment_partner_withdrawal_payment screen: a header and balance section held as
 * nested bindings, a payment-method block, five titled rows held as TitledRowBinding, three
 * standalone fee, limit and total TextViews, a loading container, a progress frame, a submit
 * button and a toolbar. Three bound variables, a WithdrawalItem, a ClientBalance and a Double
 * amount, come in through abstract setters that a subclass implements. A caller inflates the
 * binding, then supplies those three values. The fee, limit and total values exist both as rows
 * and as plain TextViews, so a change to one does not update the other unless the subclass does
 * so.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.model.rest.data.response.account.balance.ClientBalance;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class PartnerWithdrawalPaymentBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout. Its views are reached through this field's own
   * members.
   */
  public final FourViewListBinding headerLayout;

  public final MaterialButton submitButton;

  /**
   * methodLayout and detailLayout are both LinearLayouts. methodIcon sits alongside methodLayout
   * for showing the selected payment method.
   */
  public final LinearLayout methodLayout;

  public final ImageView methodIcon;

  public final LinearLayout detailLayout;

  public final ActionButtonsBinding balanceSection;

  public final LoadingContainerView loadingContainer;

  /**
   * A FrameLayout separate from loadingContainer. Showing progress in one does not affect the
   * other.
   */
  public final FrameLayout progressFrame;

  /**
   * The five TitledRowBinding fields share a type, so code that picks a row by position must match
   * the declared order: fee, limit, total, bonus, tax.
   */
  public final TitledRowBinding feeRow;

  public final TitledRowBinding limitRow;

  public final TitledRowBinding totalRow;

  public final TitledRowBinding bonusRow;

  public final TitledRowBinding taxRow;

  public final ScrollView scrollView;

  /**
   * feeText, limitText and totalText are plain TextViews independent of feeRow, limitRow and
   * totalRow.
   */
  public final TextView feeText;

  public final TextView limitText;

  public final TextView totalText;

  public final MaterialToolbar toolbar;

  /**
   * Null until a subclass setter assigns it. The same holds for clientBalance.
   */
  protected WithdrawalItem withdrawalItem;

  protected ClientBalance clientBalance;

  /**
   * A boxed Double, so null is possible and distinct from 0.0. Unboxing it while null throws
   * NullPointerException.
   */
  protected Double withdrawalAmount;

  /**
   * Five TitledRowBinding parameters follow one another, then three TextViews, so swapping any two
   * within a run compiles yet binds the wrong row or text.
   */
  protected PartnerWithdrawalPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FourViewListBinding headerLayout, MaterialButton submitButton,
      LinearLayout methodLayout, ImageView methodIcon, LinearLayout detailLayout,
      ActionButtonsBinding balanceSection, LoadingContainerView loadingContainer,
      FrameLayout progressFrame, TitledRowBinding feeRow, TitledRowBinding limitRow,
      TitledRowBinding totalRow, TitledRowBinding bonusRow, TitledRowBinding taxRow,
      ScrollView scrollView, TextView feeText, TextView limitText, TextView totalText,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.submitButton = submitButton;
    this.methodLayout = methodLayout;
    this.methodIcon = methodIcon;
    this.detailLayout = detailLayout;
    this.balanceSection = balanceSection;
    this.loadingContainer = loadingContainer;
    this.progressFrame = progressFrame;
    this.feeRow = feeRow;
    this.limitRow = limitRow;
    this.totalRow = totalRow;
    this.bonusRow = bonusRow;
    this.taxRow = taxRow;
    this.scrollView = scrollView;
    this.feeText = feeText;
    this.limitText = limitText;
    this.totalText = totalText;
    this.toolbar = toolbar;
  }

  public abstract void setWithdrawalItem(WithdrawalItem withdrawalItem);

  /**
   * Accepts a boxed Double, so callers may pass null to clear the amount.
   */
  public abstract void setWithdrawalAmount(Double withdrawalAmount);

  public abstract void setClientBalance(ClientBalance clientBalance);

  public static PartnerWithdrawalPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartnerWithdrawalPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Throws ClassCastException if the layout's generated binding is not a
    // PartnerWithdrawalPaymentBinding.
    return (PartnerWithdrawalPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_partner_withdrawal_payment, root, attachToRoot, component);
  }
}
