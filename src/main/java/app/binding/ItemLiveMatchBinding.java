/*
 * Gives typed access to the item_live_match layout, a list row for one live match. It holds
 * buttons, constraint barriers, a card, three stake bindings for odds, two info bindings for the
 * teams, text views for teams, score, league, status, minute and markets, a swipe layout, a
 * favourite icon and separators. Four values are bound through abstract setters: league name,
 * stake listener, match and championship. A concrete subclass supplies those setters, and each one
 * can be set on its own. The view references are final and set once in the constructor; the row is
 * inflated through the static methods and can then be rebound by calling the setters again.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemLiveMatchBinding extends ViewDataBinding {
  /**
   * Back and favourite actions are plain ImageButtons. Their click handling comes from the layout
   * or the caller, not from this class.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton favoriteButton;

  /**
   * This and the other barriers are layout helpers with no content of their own; they are kept
   * here only because the layout gives them ids.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final Barrier scoreBarrier;

  @NonNull
  public final Barrier oddsBarrier;

  /**
   * The card that wraps the row's content.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * The three odds slots are each an included StakeViewBinding, whose own views are reached
   * through these objects.
   */
  @NonNull
  public final StakeViewBinding oddsOne;

  @NonNull
  public final StakeViewBinding oddsDraw;

  @NonNull
  public final StakeViewBinding oddsTwo;

  @NonNull
  public final ConstraintLayout oddsLayout;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TextView homeTeamText;

  @NonNull
  public final TextView awayTeamText;

  @NonNull
  public final TextView scoreText;

  /**
   * Home and away team views are ItemInfoBinding includes, separate from homeTeamText and
   * awayTeamText.
   */
  @NonNull
  public final ItemInfoBinding homeTeamView;

  @NonNull
  public final TextView leagueText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final ItemInfoBinding awayTeamView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageButton expandButton;

  /**
   * Custom swipe container. Which views it reveals on swipe is set in the layout, not here.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Holds three market text views; the content of each is filled by binding or by the caller.
   */
  @NonNull
  public final LinearLayout marketsLayout;

  @NonNull
  public final TextView marketOneText;

  @NonNull
  public final TextView marketTwoText;

  @NonNull
  public final TextView marketThreeText;

  /**
   * Null until setLeagueName runs. It is kept separate from championship, so the two can disagree
   * if set from different sources.
   */
  @Nullable
  @Bindable
  protected String leagueName;

  @NonNull
  public final ImageView favoriteIcon;

  /**
   * Listener for stake actions, handed to the layout through binding. Null means no listener is
   * attached.
   */
  @Nullable
  @Bindable
  protected StakeView.OnStakeActionListener stakeListener;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorBottom;

  /**
   * Null until setMatch runs. When a recycled row is rebound, set it again so the previous match
   * does not stay on screen.
   */
  @Nullable
  @Bindable
  protected Match match;

  /**
   * Null until setChampionship runs; it is independent of match.
   */
  @Nullable
  @Bindable
  protected Championship championship;

  /**
   * Thirty view references in a fixed order. Many share the TextView, Barrier or binding types, so
   * a swapped argument compiles without error and misroutes a field.
   */
  protected ItemLiveMatchBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final ImageButton backButton,
      @NonNull final ImageButton favoriteButton, @NonNull final Barrier topBarrier,
      @NonNull final TextView timeText, @NonNull final Barrier scoreBarrier,
      @NonNull final Barrier oddsBarrier, @NonNull final MaterialCardView cardView,
      @NonNull final StakeViewBinding oddsOne, @NonNull final StakeViewBinding oddsDraw,
      @NonNull final StakeViewBinding oddsTwo, @NonNull final ConstraintLayout oddsLayout,
      @NonNull final Barrier bottomBarrier, @NonNull final TextView homeTeamText,
      @NonNull final TextView awayTeamText, @NonNull final TextView scoreText,
      @NonNull final ItemInfoBinding homeTeamView, @NonNull final TextView leagueText,
      @NonNull final TextView statusText, @NonNull final TextView minuteText,
      @NonNull final ItemInfoBinding awayTeamView, @NonNull final ConstraintLayout infoLayout,
      @NonNull final ImageButton expandButton, @NonNull final SwipeLayout swipeLayout,
      @NonNull final LinearLayout marketsLayout, @NonNull final TextView marketOneText,
      @NonNull final TextView marketTwoText, @NonNull final TextView marketThreeText,
      @NonNull final ImageView favoriteIcon, @NonNull final View separatorTop,
      @NonNull final View separatorBottom) {
    // The superclass must be set up before the fields below are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.favoriteButton = favoriteButton;
    this.topBarrier = topBarrier;
    this.timeText = timeText;
    this.scoreBarrier = scoreBarrier;
    this.oddsBarrier = oddsBarrier;
    this.cardView = cardView;
    this.oddsOne = oddsOne;
    this.oddsDraw = oddsDraw;
    this.oddsTwo = oddsTwo;
    this.oddsLayout = oddsLayout;
    this.bottomBarrier = bottomBarrier;
    this.homeTeamText = homeTeamText;
    this.awayTeamText = awayTeamText;
    this.scoreText = scoreText;
    this.homeTeamView = homeTeamView;
    this.leagueText = leagueText;
    this.statusText = statusText;
    this.minuteText = minuteText;
    this.awayTeamView = awayTeamView;
    this.infoLayout = infoLayout;
    this.expandButton = expandButton;
    this.swipeLayout = swipeLayout;
    this.marketsLayout = marketsLayout;
    this.marketOneText = marketOneText;
    this.marketTwoText = marketTwoText;
    this.marketThreeText = marketThreeText;
    this.favoriteIcon = favoriteIcon;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
  }

  @NonNull
  public static ItemLiveMatchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveMatchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // For use as a list row, pass the parent and false so that the list attaches the view.
    return ViewDataBinding.<ItemLiveMatchBinding>inflateInternal(inflater, R.layout.item_live_match, root, attachToRoot, component);
  }

  /**
   * Null is accepted and clears the bound league name.
   */
  public abstract void setLeagueName(@Nullable String leagueName);

  /**
   * Replacing the listener affects only this row's binding; pass null to detach it.
   */
  public abstract void setStakeListener(@Nullable StakeView.OnStakeActionListener stakeListener);

  /**
   * Null is accepted, for example to clear a row before reuse.
   */
  public abstract void setMatch(@Nullable Match match);

  /**
   * Null is accepted; it leaves the bound match untouched.
   */
  public abstract void setChampionship(@Nullable Championship championship);
}
