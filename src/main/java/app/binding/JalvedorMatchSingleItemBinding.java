/*
 * Abstract data binding for a single match item with team, score, odds, a stake amount input and a
 * swipe layout. Bindable state sits in protected fields, and most of it has an abstract setter
 * that a subclass implements. Views, including the nested bindings oddsLeft, oddsRight and
 * actions, are fixed in final fields at construction. Callers inflate the layout, then push data
 * through the setters, and isExpanded reports the selected flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StakeText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

/**
 * Base class for the single jalvedor match item. The subclass implements the setters; several
 * bindable fields have no public setter here.
 */
public abstract class JalvedorMatchSingleItemBinding extends ViewDataBinding {
  @Bindable
  protected Stake stake;

  /**
   * Odds are held as a String, so any number formatting has to happen before setOdds is called.
   */
  @Bindable
  protected String odds;

  @Bindable
  protected Match match;

  /**
   * A boxed Boolean, so it can be null; executeBindings unboxes null to false.
   */
  @Bindable
  protected Boolean cashoutEnabled;

  /**
   * team and marketText are nullable strings, so views bound to them must cope with null as well
   * as text.
   */
  @Bindable
  protected String team;

  @Bindable
  protected String marketText;

  /**
   * As primitives, live, selected and removable start as false until their setters run, unlike the
   * boxed cashoutEnabled, which starts as null.
   */
  @Bindable
  protected boolean live;

  /**
   * Written by setSelected; isExpanded just reads it.
   */
  @Bindable
  protected boolean selected;

  @Bindable
  protected boolean removable;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView teamText;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final FrameLayout detailsLayout;

  /**
   * oddsLeft and oddsRight are bindings for included layouts, so their inner views are reached
   * through these objects, not through fields of this class.
   */
  @NonNull
  public final HighlightTextBinding oddsLeft;

  @NonNull
  public final HighlightTextBinding oddsRight;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CustomTextInputEditText amountInput;

  @NonNull
  public final StateTextInputLayout amountLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * actions is a TeamsScoreBinding for an included layout; its own views and variables belong to
   * that binding.
   */
  @NonNull
  public final TeamsScoreBinding actions;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final StakeText stakeText;

  @NonNull
  public final TextView winText;

  @NonNull
  public final TextView dateText;

  /**
   * Parameters are matched by position, not by name, so a subclass must pass the eighteen views in
   * exactly this order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected JalvedorMatchSingleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, TextView teamText,
      FrameLayout iconLayout, ImageView iconImage, TextView scoreText, FrameLayout detailsLayout,
      HighlightTextBinding oddsLeft, HighlightTextBinding oddsRight, TextView timeText,
      CustomTextInputEditText amountInput, StateTextInputLayout amountLayout,
      LinearLayout bottomLayout, SwipeLayout swipeLayout, TeamsScoreBinding actions,
      TextView statusText, StakeText stakeText, TextView winText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.teamText = teamText;
    this.iconLayout = iconLayout;
    this.iconImage = iconImage;
    this.scoreText = scoreText;
    this.detailsLayout = detailsLayout;
    this.oddsLeft = oddsLeft;
    this.oddsRight = oddsRight;
    this.timeText = timeText;
    this.amountInput = amountInput;
    this.amountLayout = amountLayout;
    this.bottomLayout = bottomLayout;
    this.swipeLayout = swipeLayout;
    this.actions = actions;
    this.statusText = statusText;
    this.stakeText = stakeText;
    this.winText = winText;
    this.dateText = dateText;
  }

  public abstract void setStake(@Nullable Stake stake);

  public abstract void setMatch(@Nullable Match match);

  public abstract void setTeam(@Nullable String team);

  public abstract void setLive(boolean live);

  /**
   * This writes odds.
   */
  public abstract void setOdds(@Nullable String odds);

  public abstract void setMarket(@Nullable String market);

  public abstract void setRemovable(boolean removable);

  public abstract void setSelected(boolean selected);

  /**
   * Returns the selected field unchanged, so an item counts as expanded exactly when it is
   * selected; before any setSelected call this is false.
   */
  public boolean isExpanded() {
    return selected;
  }

  @NonNull
  public static JalvedorMatchSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil; attachToRoot keeps the usual
    // LayoutInflater meaning, so item adapters pass false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static JalvedorMatchSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource name is item_jalvedor_match_singl and has to match exactly.
    return inflateInternal(inflater, com.Jambobet.sport.R.layout.item_jalvedor_match_singl, root, attachToRoot, component);
  }
}
