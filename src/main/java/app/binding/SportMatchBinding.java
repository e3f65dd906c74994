/*
 * Declares the view references for a match card and the three variables bound into it: a market, a
 * match and a stake action listener. The card combines header and content layouts, three included
 * StakeViewBinding rows, two included HighlightTextBinding outcome views, team, time and score
 * text, and a swipe container, all passed in by the concrete subclass. Callers create it through
 * the inflate factories, then call the abstract setters, whose implementations store values into
 * the protected m-fields and refresh the views.
 */
package app.binding;

public abstract class SportMatchBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Arguments arrive in the order the concrete subclass reads them from its binding array;
   * swapping two of the same type would attach a field to the wrong view with no error.
   */
  protected SportMatchBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , android.widget.ImageButton favoriteButton
    , android.widget.ImageButton expandButton
    , com.google.android.material.card.MaterialCardView cardView
    , app.binding.StakeViewBinding marketOneRow
    , app.binding.StakeViewBinding marketTwoRow
    , app.binding.StakeViewBinding marketThreeRow
    , androidx.constraintlayout.widget.ConstraintLayout headerLayout
    , app.binding.HighlightTextBinding firstOutcome
    , app.binding.HighlightTextBinding secondOutcome
    , androidx.constraintlayout.widget.ConstraintLayout contentLayout
    , android.widget.TextView homeTeamText
    , android.widget.TextView awayTeamText
    , android.widget.ImageButton menuButton
    , com.selvetia.totogaming.base.view.widgets.SwipeLayout swipeLayout
    , android.widget.LinearLayout oddsLayout
    , android.widget.TextView timeText
    , android.widget.TextView scoreText
  ) {
    // localFieldCount sets how many observable slots the base class tracks for the concrete
    // subclass.
    super(bindingComponent, root_, localFieldCount);
    this.favoriteButton = favoriteButton;
    this.expandButton = expandButton;
    this.cardView = cardView;
    this.marketOneRow = marketOneRow;
    this.marketTwoRow = marketTwoRow;
    this.marketThreeRow = marketThreeRow;
    this.headerLayout = headerLayout;
    this.firstOutcome = firstOutcome;
    this.secondOutcome = secondOutcome;
    this.contentLayout = contentLayout;
    this.homeTeamText = homeTeamText;
    this.awayTeamText = awayTeamText;
    this.menuButton = menuButton;
    this.swipeLayout = swipeLayout;
    this.oddsLayout = oddsLayout;
    this.timeText = timeText;
    this.scoreText = scoreText;
  }
  public final android.widget.ImageButton favoriteButton;
  public final android.widget.ImageButton expandButton;
  public final com.google.android.material.card.MaterialCardView cardView;
  /**
   * These three rows and the two outcome fields below are bindings of included layouts; each is a
   * separate binding whose variables are set on it directly or during the subclass's binding pass.
   */
  public final app.binding.StakeViewBinding marketOneRow;
  public final app.binding.StakeViewBinding marketTwoRow;
  public final app.binding.StakeViewBinding marketThreeRow;
  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
  public final app.binding.HighlightTextBinding firstOutcome;
  public final app.binding.HighlightTextBinding secondOutcome;
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  public final android.widget.TextView homeTeamText;
  public final android.widget.TextView awayTeamText;
  public final android.widget.ImageButton menuButton;
  public final com.selvetia.totogaming.base.view.widgets.SwipeLayout swipeLayout;
  public final android.widget.LinearLayout oddsLayout;
  public final android.widget.TextView timeText;
  public final android.widget.TextView scoreText;
  /**
   * All three variables start null, so a card drawn before its setters run sees null values.
   */
  @androidx.annotation.Nullable
  protected com.selvetia.totogaming.model.websocket.data.response.Market mMarket;
  @androidx.annotation.Nullable
  protected com.selvetia.totogaming.model.websocket.data.response.Match mMatch;
  @androidx.annotation.Nullable
  protected com.selvetia.totogaming.base.view.widgets.StakeView.OnStakeActionListener mStakeListener;

  /**
   * Only the concrete subclass knows which views each variable feeds, so it implements these
   * setters; call them after inflating.
   */
  public abstract void setMarket(@androidx.annotation.Nullable com.selvetia.totogaming.model.websocket.data.response.Market market);
  public abstract void setMatch(@androidx.annotation.Nullable com.selvetia.totogaming.model.websocket.data.response.Match match);
  public abstract void setStakeListener(@androidx.annotation.Nullable com.selvetia.totogaming.base.view.widgets.StakeView.OnStakeActionListener stakeListener);
  /**
   * Supplies DataBindingUtil's default component, so callers need not pass one.
   */
  @androidx.annotation.NonNull
  public static SportMatchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates item_sport_match through the base class and casts the result; the cast holds only
   * because that layout produces a subclass of this type.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static SportMatchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
    return (SportMatchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.item_sport_match, root, attachToRoot, bindingComponent);
  }
}
