/*
 * Gives typed access to the views of a match row: text fields, two nested highlight-text bindings,
 * option and content containers, and stake and odds widgets under a swipe layout. A match, a stake
 * and a selection flag are held in protected fields, and the match and stake have abstract
 * setters. The static inflate methods build the binding from item_jalvedor_match, the short form
 * adding the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.StakeText;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

/**
 * Base binding for a jalvedor match row, which sits inside a swipe layout; subclasses bind the
 * match, the stake and the flag.
 */
public abstract class JalvedorMatchBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Nested binding for an included highlight-text layout; the row holds two of them.
   */
  @NonNull
  public final HighlightTextBinding highlightFirst;

  @NonNull
  public final HighlightTextBinding highlightSecond;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout optionsLayout;

  /**
   * Swipe container for the row; this class only stores the reference and sets no swipe behavior.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final StakeText stakeText;

  @NonNull
  public final TextView oddsText;

  @NonNull
  public final TextView amountText;

  /**
   * Protected so subclasses can read the current values when writing views; this class never
   * assigns them.
   */
  protected Match mMatch;

  protected Stake mStake;

  /**
   * Boxed, so null is a third state besides true and false; no setter for it is declared in this
   * class.
   */
  protected Boolean mSelected;

  protected JalvedorMatchBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull FrameLayout frameLayout,
      @NonNull HighlightTextBinding highlightFirst, @NonNull HighlightTextBinding highlightSecond,
      @NonNull TextView labelText, @NonNull LinearLayout optionsLayout,
      @NonNull SwipeLayout swipeLayout, @NonNull StakeText stakeText, @NonNull TextView oddsText,
      @NonNull TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.frameLayout = frameLayout;
    this.highlightFirst = highlightFirst;
    this.highlightSecond = highlightSecond;
    this.labelText = labelText;
    this.optionsLayout = optionsLayout;
    this.swipeLayout = swipeLayout;
    this.stakeText = stakeText;
    this.oddsText = oddsText;
    this.amountText = amountText;
  }

  /**
   * Both setters take null.
   */
  public abstract void setMatch(@Nullable Match match);

  public abstract void setStake(@Nullable Stake stake);

  /**
   * Short form that passes the default binding component to the deprecated overload below.
   */
  @NonNull
  public static JalvedorMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller supply an explicit binding component; it inflates the
   * jalvedor match item layout.
   */
  @NonNull
  @Deprecated
  public static JalvedorMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_jalvedor_match, root, attachToRoot, component);
  }
}
