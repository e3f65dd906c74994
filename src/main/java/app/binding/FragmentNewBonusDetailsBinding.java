/*
 * Typed holder for the views of the bonus details fragment layout, built by a static inflate call
 * from the layout resource. Besides plain texts, a button, an icon, a list and a countdown view,
 * it exposes eleven nested row bindings, row1 to row11, which all use the same titled-frame
 * layout. It also exposes a nested user profile header binding, so the inner views of each row are
 * reached through that row's own binding. The one bindable variable is the bonus detail response.
 * A concrete subclass implements setBonusDetails, and callers inflate the binding before setting
 * the data.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.application.bonus.NewBonusCountDownView;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDetailResponse;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentNewBonusDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView bonusList;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView valueText;

  @NonNull
  public final TitledFrameBinding row1;

  @NonNull
  public final NewBonusCountDownView countDownView;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final MaterialTextView expiryText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TitledFrameBinding row11;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final TitledFrameBinding row10;

  @NonNull
  public final TitledFrameBinding row3;

  @NonNull
  public final TitledFrameBinding row2;

  @NonNull
  public final TitledFrameBinding row5;

  @NonNull
  public final TitledFrameBinding row4;

  @NonNull
  public final TitledFrameBinding row7;

  @NonNull
  public final TitledFrameBinding row6;

  @NonNull
  public final TitledFrameBinding row9;

  @NonNull
  public final TitledFrameBinding row8;

  @NonNull
  public final UserProfileHeaderBinding userProfileHeader;

  /**
   * Holds the value passed to setBonusDetails, and stays null until a subclass assigns it. Nothing
   * in this class reads it.
   */
  protected BonusDetailResponse bonusDetails;

  public abstract void setBonusDetails(BonusDetailResponse value);

  /**
   * The rows arrive here in numeric order but are declared out of order above. All eleven share
   * one type, so a subclass that swaps two of them still compiles but fills the wrong row.
   */
  protected FragmentNewBonusDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, LinearLayout container,
      MaterialTextView titleText, MaterialTextView subtitleText,
      MaterialTextView valueText, NewBonusCountDownView countDownView,
      MaterialTextView descriptionText, MaterialTextView expiryText,
      AppCompatImageView iconView, MaterialTextView statusText,
      TitledFrameBinding row1, TitledFrameBinding row2, TitledFrameBinding row3,
      TitledFrameBinding row4, TitledFrameBinding row5, TitledFrameBinding row6,
      TitledFrameBinding row7, TitledFrameBinding row8, TitledFrameBinding row9,
      TitledFrameBinding row10, TitledFrameBinding row11, RecyclerView bonusList,
      UserProfileHeaderBinding userProfileHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.row1 = row1;
    this.countDownView = countDownView;
    this.descriptionText = descriptionText;
    this.expiryText = expiryText;
    this.iconView = iconView;
    this.row11 = row11;
    this.statusText = statusText;
    this.row10 = row10;
    this.row3 = row3;
    this.row2 = row2;
    this.row5 = row5;
    this.row4 = row4;
    this.row7 = row7;
    this.row6 = row6;
    this.row9 = row9;
    this.row8 = row8;
    this.bonusList = bonusList;
    this.userProfileHeader = userProfileHeader;
  }

  @NonNull
  public static FragmentNewBonusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. attachToRoot decides whether the inflated
    // root is added to root.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewBonusDetailsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment_new_bonus_details resource and returns the binding generated for it.
    return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_new_bonus_details, root, attachToRoot, component);
  }
}
