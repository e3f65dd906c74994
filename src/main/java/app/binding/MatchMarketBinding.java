/*
 * Gives typed access to a match market card: three nested stake-view bindings, two highlight-text
 * bindings, labels, image buttons and several frames and containers. The market and match it shows
 * are kept in protected fields behind two abstract setters. Unlike the other item bindings here it
 * declares no inflate helpers, so this type only fixes the views and setters that any
 * implementation must provide.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.google.android.material.card.MaterialCardView;

public abstract class MatchMarketBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton buttonFirst;

  @NonNull
  public final ImageButton buttonSecond;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FrameLayout layoutFrame;

  /**
   * Three stake slots, each a child binding over an included stake view; the stake views
   * themselves are reached through these objects.
   */
  @NonNull
  public final StakeViewBinding stakeFirst;

  @NonNull
  public final StakeViewBinding stakeSecond;

  @NonNull
  public final StakeViewBinding stakeThird;

  @NonNull
  public final FrameLayout secondaryFrame;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Two nested highlight-text bindings, the same child type used by the match row binding.
   */
  @NonNull
  public final HighlightTextBinding firstHighlight;

  @NonNull
  public final HighlightTextBinding secondHighlight;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * A third image button besides buttonFirst and buttonSecond; no click handlers are set in this
   * class.
   */
  @NonNull
  public final ImageButton expandButton;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final TextView footerLabel;

  /**
   * Protected so subclasses can read them when binding; this class never assigns either field.
   */
  protected Market mMarket;

  protected Match mMatch;

  /**
   * Stores every view reference as passed; _localFieldCount tells ViewDataBinding how many
   * observable slots the subclass will register.
   */
  protected MatchMarketBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageButton buttonFirst, @NonNull ImageButton buttonSecond,
      @NonNull MaterialCardView cardView, @NonNull FrameLayout layoutFrame,
      @NonNull StakeViewBinding stakeFirst, @NonNull StakeViewBinding stakeSecond,
      @NonNull StakeViewBinding stakeThird, @NonNull FrameLayout secondaryFrame,
      @NonNull ConstraintLayout contentLayout, @NonNull HighlightTextBinding firstHighlight,
      @NonNull HighlightTextBinding secondHighlight, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel,
      @NonNull ImageButton expandButton, @NonNull LinearLayout optionsLayout,
      @NonNull TextView infoLabel, @NonNull TextView footerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.cardView = cardView;
    this.layoutFrame = layoutFrame;
    this.stakeFirst = stakeFirst;
    this.stakeSecond = stakeSecond;
    this.stakeThird = stakeThird;
    this.secondaryFrame = secondaryFrame;
    this.contentLayout = contentLayout;
    this.firstHighlight = firstHighlight;
    this.secondHighlight = secondHighlight;
    this.rootLayout = rootLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.expandButton = expandButton;
    this.optionsLayout = optionsLayout;
    this.infoLabel = infoLabel;
    this.footerLabel = footerLabel;
  }

  /**
   * Both setters take null; how a missing market or match is shown is left to the implementation.
   */
  public abstract void setMarket(@Nullable Market market);

  public abstract void setMatch(@Nullable Match match);
}
