/*
 * Holds the favourite-bets settings screen's views and three BetSelectionModel variables. The
 * views are fixed at construction: an included search toolbar and market card header, amount, odds
 * and stake edits with their odds and stake layouts, an auto-accept switch, and title texts. The
 * three bet items start null and are supplied later through abstract setters that the subclass
 * implements. inflate builds the view from a fixed layout id, and the three-argument overload
 * passes DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

import app.bet2.BetSelectionModel;

public abstract class SettingsFavoriteBetsFragmentBinding extends ViewDataBinding {
  /**
   * The included toolbar layout, exposed as its own binding.
   */
  public final SearchToolbarBinding toolbar;

  public final CustomTextInputEditText amountEdit;

  public final SwitchCompat autoAcceptSwitch;

  public final ConstraintLayout contentLayout;

  public final MarketCardBinding includedHeader;

  public final StateTextInputLayout maxOddsLayout;

  public final StateTextInputLayout minOddsLayout;

  public final CustomTextInputEditText oddsEdit;

  /**
   * The constructor does not set this, so it stays null until setPrimaryBetItem is called; the
   * secondary and tertiary items behave the same way.
   */
  protected BetSelectionModel primaryBetItem;

  protected BetSelectionModel secondaryBetItem;

  public final CustomTextInputEditText stakeEdit;

  public final StateTextInputLayout stakeLayout;

  public final TextView subtitleText;

  public final TextView titleText;

  protected BetSelectionModel tertiaryBetItem;

  /**
   * The three CustomTextInputEditText parameters (amount, odds, stake) and the three
   * StateTextInputLayout ones (max odds, min odds, stake) each share a type, so their positions
   * must match the caller's; a swap compiles but wires the wrong view. The included header comes
   * last even though its field sits mid-list.
   */
  protected SettingsFavoriteBetsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchToolbarBinding toolbar,
      CustomTextInputEditText amountEdit, CustomTextInputEditText oddsEdit,
      CustomTextInputEditText stakeEdit, ConstraintLayout contentLayout,
      SwitchCompat autoAcceptSwitch, StateTextInputLayout maxOddsLayout,
      StateTextInputLayout minOddsLayout, StateTextInputLayout stakeLayout,
      TextView subtitleText, TextView titleText, MarketCardBinding includedHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.amountEdit = amountEdit;
    this.autoAcceptSwitch = autoAcceptSwitch;
    this.contentLayout = contentLayout;
    this.includedHeader = includedHeader;
    this.maxOddsLayout = maxOddsLayout;
    this.minOddsLayout = minOddsLayout;
    this.oddsEdit = oddsEdit;
    this.stakeEdit = stakeEdit;
    this.stakeLayout = stakeLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public static SettingsFavoriteBetsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFavoriteBetsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_favorite_bets, root, attachToRoot, component);
  }

  public abstract void setPrimaryBetItem(BetSelectionModel primaryBetItem);

  public abstract void setSecondaryBetItem(BetSelectionModel secondaryBetItem);

  public abstract void setTertiaryBetItem(BetSelectionModel tertiaryBetItem);
}
