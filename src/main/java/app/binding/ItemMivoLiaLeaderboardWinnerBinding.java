/*
 * Gives typed access to the layout that ItemMivoLiaLeaderboardWinnerBinding inflates, which is
 * R.layout.item_bet_race_leaderboard_winner. That layout has a winner card with avatar, name,
 * prize and rank; a stats block with wins, bets and profit; trophy, crown and share icons; time
 * and footer text; an included ItemStatusBinding header; and a nested list. No bindable values are
 * declared, so callers fill every view themselves through the final references after inflating.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemMivoLiaLeaderboardWinnerBinding extends ViewDataBinding {
  /**
   * Image view for the winner's avatar; image loading is left to the caller.
   */
  @NonNull
  public final AppCompatImageView winnerAvatar;

  @NonNull
  public final MaterialTextView winnerName;

  @NonNull
  public final ConstraintLayout winnerCard;

  @NonNull
  public final MaterialTextView winnerPrize;

  @NonNull
  public final MaterialTextView winnerRank;

  @NonNull
  public final AppCompatImageView trophyIcon;

  /**
   * Groups the three stats text views that follow.
   */
  @NonNull
  public final ConstraintLayout statsLayout;

  @NonNull
  public final MaterialTextView statsWins;

  @NonNull
  public final MaterialTextView statsBets;

  @NonNull
  public final MaterialTextView statsProfit;

  @NonNull
  public final AppCompatImageView crownIcon;

  @NonNull
  public final MaterialTextView timeText;

  /**
   * Included layout binding; the header's inner views are reached through it.
   */
  @NonNull
  public final ItemStatusBinding leaderboardHeader;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final AppCompatImageView shareIcon;

  /**
   * Nested list inside this item; the caller must give it its own adapter.
   */
  @NonNull
  public final RecyclerView itemsList;

  /**
   * Sixteen view references in a fixed order. Many share the MaterialTextView or
   * AppCompatImageView type, so a swapped argument compiles without error.
   */
  protected ItemMivoLiaLeaderboardWinnerBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final AppCompatImageView winnerAvatar, @NonNull final MaterialTextView winnerName,
      @NonNull final ConstraintLayout winnerCard, @NonNull final MaterialTextView winnerPrize,
      @NonNull final MaterialTextView winnerRank,
      @NonNull final AppCompatImageView trophyIcon, @NonNull final ConstraintLayout statsLayout,
      @NonNull final MaterialTextView statsWins, @NonNull final MaterialTextView statsBets,
      @NonNull final MaterialTextView statsProfit,
      @NonNull final AppCompatImageView crownIcon, @NonNull final MaterialTextView timeText,
      @NonNull final ItemStatusBinding leaderboardHeader,
      @NonNull final MaterialTextView footerText, @NonNull final AppCompatImageView shareIcon,
      @NonNull final RecyclerView itemsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.winnerAvatar = winnerAvatar;
    this.winnerName = winnerName;
    this.winnerCard = winnerCard;
    this.winnerPrize = winnerPrize;
    this.winnerRank = winnerRank;
    this.trophyIcon = trophyIcon;
    this.statsLayout = statsLayout;
    this.statsWins = statsWins;
    this.statsBets = statsBets;
    this.statsProfit = statsProfit;
    this.crownIcon = crownIcon;
    this.timeText = timeText;
    this.leaderboardHeader = leaderboardHeader;
    this.footerText = footerText;
    this.shareIcon = shareIcon;
    this.itemsList = itemsList;
  }

  @NonNull
  public static ItemMivoLiaLeaderboardWinnerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMivoLiaLeaderboardWinnerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The layout resource passed here is item_bet_race_leaderboard_winner, and inflateInternal
    // returns its binding typed as this class.
    return ViewDataBinding.<ItemMivoLiaLeaderboardWinnerBinding>inflateInternal(inflater, R.layout.item_bet_race_leaderboard_winner, root, attachToRoot, component);
  }
}
