/*
 * Holds references to a coupon panel's views: a title TextView, a footer LinearLayout and six
 * included TextValueBinding rows, amountA to amountF. The constructor only stores what a subclass
 * passes in, and the protected subtitle has no setter here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CouponPanelBinding extends ViewDataBinding {

  public final TextValueBinding amountA;

  public final TextValueBinding amountB;

  public final TextValueBinding amountC;

  public final TextView title;

  public final TextValueBinding amountD;

  public final TextValueBinding amountE;

  public final LinearLayout footer;

  public final TextValueBinding amountF;

  /**
   * Protected so a subclass can hold the subtitle value; nothing in this class reads or writes it.
   */
  protected String subtitle;

  protected CouponPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextValueBinding amountA, TextValueBinding amountB, TextValueBinding amountC, TextView title,
      TextValueBinding amountD, TextValueBinding amountE, LinearLayout footer,
      TextValueBinding amountF) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountA = amountA;
    this.amountB = amountB;
    this.amountC = amountC;
    this.title = title;
    this.amountD = amountD;
    this.amountE = amountE;
    this.footer = footer;
    this.amountF = amountF;
  }
}
