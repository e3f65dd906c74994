/*
 * Binding base for a lottery order row: a custom selected-numbers layout plus two text views. All
 * three are driven by one LotteryOrderItem given through setOrderItem, which a concrete subclass
 * implements.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.application.prinevex.views.PrineVexSelectedNumbersLayout;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryOrderItem;

public abstract class PrineVexSelectedNumbersBinding extends ViewDataBinding {
  @NonNull
  public final PrineVexSelectedNumbersLayout selectedNumbers;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Nullable, unlike the final view fields, because setOrderItem accepts null.
   */
  @Nullable
  protected LotteryOrderItem orderItem;

  protected PrineVexSelectedNumbersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PrineVexSelectedNumbersLayout selectedNumbers, TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedNumbers = selectedNumbers;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setOrderItem(@Nullable LotteryOrderItem orderItem);
}
