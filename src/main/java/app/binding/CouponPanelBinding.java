package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a coupon panel with six amount rows, title and footer.
 */
public abstract class CouponPanelBinding extends ViewDataBinding {

  public final ResultViewModel amountA;

  public final ResultViewModel amountB;

  public final ResultViewModel amountC;

  public final TextView title;

  public final ResultViewModel amountD;

  public final ResultViewModel amountE;

  public final LinearLayout footer;

  public final ResultViewModel amountF;

  protected String subtitle;

  protected CouponPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ResultViewModel amountA, ResultViewModel amountB, ResultViewModel amountC, TextView title,
      ResultViewModel amountD, ResultViewModel amountE, LinearLayout footer,
      ResultViewModel amountF) {
    // Field order differs from screen order; keep the parameter order in step with subclass
    // constructors.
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
