/*
 * Holds the views of a lottery order's number display: five included TitledRowBinding rows and a
 * PrineVexSelectedNumbersLayout. The constructor only stores references passed from a subclass,
 * and the protected orderItem is left to that subclass to fill and use.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.application.prinevex.views.PrineVexSelectedNumbersLayout;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.OrderItem;

public abstract class PrineVexNumbersBinding extends ViewDataBinding {

  public final TitledRowBinding row1;

  public final TitledRowBinding row2;

  public final TitledRowBinding row3;

  public final TitledRowBinding row4;

  public final TitledRowBinding row5;

  public final PrineVexSelectedNumbersLayout selectedNumbers;

  /**
   * No setter is declared here; a subclass supplies how an order item is assigned.
   */
  protected OrderItem orderItem;

  protected PrineVexNumbersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitledRowBinding row1, TitledRowBinding row2, TitledRowBinding row3,
      TitledRowBinding row4, TitledRowBinding row5,
      PrineVexSelectedNumbersLayout selectedNumbers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.selectedNumbers = selectedNumbers;
  }
}
