/*
 * Base binding for one match row in a multibet list. It holds fifteen final references: three
 * included bindings (a StakeViewBinding header and two HighlightTextBinding odds views) and twelve
 * views, among them a SwipeLayout, a card, texts, an icon and decrease, increase and remove
 * buttons. Four bindable values feed it: the match, its market, an int sport id and a stake action
 * listener. Subclasses implement the four setters, and the inflate overloads build it from
 * R.layout.item_sport_multibet_match.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.google.android.material.card.MaterialCardView;

public abstract class SportMultibetMatchBinding extends ViewDataBinding {
  @Bindable
  protected Match mMatch;

  @Bindable
  protected Market mMarket;

  /**
   * A primitive int, so it reads 0 rather than null before it is set.
   */
  @Bindable
  protected int mSportId;

  /**
   * Held like the data values; setStakeSelector replaces it, and the parameter annotation allows
   * null.
   */
  @Bindable
  protected StakeView.OnStakeActionListener mStakeSelector;

  @NonNull
  public final ImageButton decreaseButton;

  @NonNull
  public final ImageButton increaseButton;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final StakeViewBinding headerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final HighlightTextBinding leftOddsView;

  @NonNull
  public final HighlightTextBinding rightOddsView;

  @NonNull
  public final ConstraintLayout oddsLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final TextView amountText;

  protected SportMultibetMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton decreaseButton, ImageButton increaseButton, MaterialCardView cardView,
      StakeViewBinding headerView, ConstraintLayout contentLayout, HighlightTextBinding leftOddsView,
      HighlightTextBinding rightOddsView, ConstraintLayout oddsLayout, ImageView iconView,
      TextView titleText, TextView subtitleText, ImageButton removeButton, SwipeLayout swipeLayout,
      LinearLayout actionsLayout, TextView amountText) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass watches. The
    // references below are assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.decreaseButton = decreaseButton;
    this.increaseButton = increaseButton;
    this.cardView = cardView;
    this.headerView = headerView;
    this.contentLayout = contentLayout;
    this.leftOddsView = leftOddsView;
    this.rightOddsView = rightOddsView;
    this.oddsLayout = oddsLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.removeButton = removeButton;
    this.swipeLayout = swipeLayout;
    this.actionsLayout = actionsLayout;
    this.amountText = amountText;
  }

  public abstract void setMatch(@Nullable Match match);

  public abstract void setMarket(@Nullable Market market);

  public abstract void setSportId(int sportId);

  public abstract void setStakeSelector(@Nullable StakeView.OnStakeActionListener stakeSelector);

  @NonNull
  public static SportMultibetMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false the parent only supplies
    // layout parameters, and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportMultibetMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type of the binding that inflateInternal creates for this
    // layout.
    return ViewDataBinding.<SportMultibetMatchBinding>inflateInternal(inflater, R.layout.item_sport_multibet_match, root, attachToRoot, component);
  }
}
