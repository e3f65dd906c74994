/*
 * Gives typed access to fifteen card views and a toolbar of the information layout, and carries a
 * click listener that concrete bindings store through setClickListener. Inflation goes through the
 * data binding framework, so the returned object is the concrete binding created for
 * fragment_information.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public abstract class InformationBinding extends ViewDataBinding {
    /**
     * Protected so concrete bindings can read the listener in their own binding logic; this class
     * only declares it.
     */
    protected View.OnClickListener mClickListener;

  public final MaterialCardView cardOne;

  public final MaterialCardView cardTwo;

  public final MaterialCardView cardThree;

  public final MaterialCardView cardFour;

  public final MaterialCardView cardFive;

  public final MaterialCardView cardSix;

  public final MaterialCardView cardSeven;

  public final MaterialCardView cardEight;

  public final MaterialCardView cardNine;

  public final MaterialCardView cardTen;

  public final MaterialCardView cardEleven;

  public final MaterialCardView cardTwelve;

  public final MaterialCardView cardThirteen;

  public final MaterialCardView cardFourteen;

  public final MaterialCardView cardFifteen;

  public final MaterialToolbar toolbar;

  /**
   * Arguments arrive in the order cardOne to cardFifteen and then the toolbar; a caller that
   * swapped two cards would still compile yet wire the wrong card to each field.
   */
  protected InformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardOne, MaterialCardView cardTwo, MaterialCardView cardThree,
      MaterialCardView cardFour, MaterialCardView cardFive, MaterialCardView cardSix,
      MaterialCardView cardSeven, MaterialCardView cardEight, MaterialCardView cardNine,
      MaterialCardView cardTen, MaterialCardView cardEleven, MaterialCardView cardTwelve,
      MaterialCardView cardThirteen, MaterialCardView cardFourteen, MaterialCardView cardFifteen,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.cardFive = cardFive;
    this.cardSix = cardSix;
    this.cardSeven = cardSeven;
    this.cardEight = cardEight;
    this.cardNine = cardNine;
    this.cardTen = cardTen;
    this.cardEleven = cardEleven;
    this.cardTwelve = cardTwelve;
    this.cardThirteen = cardThirteen;
    this.cardFourteen = cardFourteen;
    this.cardFifteen = cardFifteen;
    this.toolbar = toolbar;
  }

  public static InformationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil.getDefaultComponent() so callers without a custom component
    // get the same inflation path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InformationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true the inflated root is added to parent; either way the result is cast
    // to InformationBinding.
    return ViewDataBinding.<InformationBinding>inflateInternal(inflater, R.layout.fragment_information, parent, attachToParent, component);
  }

  /**
   * The concrete binding implements this and decides when the stored listener is applied.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
}
