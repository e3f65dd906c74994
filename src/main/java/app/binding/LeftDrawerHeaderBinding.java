/*
 * Base binding for the left drawer header layout. It holds final references to nineteen views
 * (images, texts, cards and an edit button) and three bindable values: the user data and two
 * Boolean flags. Subclasses implement setUser and setLoggedIn. The static inflate methods build an
 * instance from R.layout.left_drawer_header_layout through ViewDataBinding.inflateInternal, with
 * no parent and without attaching it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class LeftDrawerHeaderBinding extends ViewDataBinding {
  /**
   * setUser is the abstract setter for this field.
   */
  @Bindable
  protected UserData mUser;

  /**
   * A boxed Boolean, so besides true and false it can hold null until something assigns it.
   */
  @Bindable
  protected Boolean mGuest;

  /**
   * Only this field has an abstract setter here; mGuest can only be assigned from a subclass.
   */
  @Bindable
  protected Boolean mLoggedIn;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final ImageView verifiedIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final MaterialCardView levelCard;

  @NonNull
  public final AppCompatTextView badgeText;

  @NonNull
  public final MaterialCardView notificationCard;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView cashText;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final ImageView chevronIcon;

  /**
   * Each view argument is stored once in its final field, and _localFieldCount goes to
   * ViewDataBinding as the number of observed slots.
   */
  protected LeftDrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText, TextView balanceText, TextView emailText,
      TextView phoneText, MaterialButton editButton, ImageView verifiedIcon, TextView statusText,
      ImageView cardIcon, TextView levelText, MaterialCardView levelCard, AppCompatTextView badgeText,
      MaterialCardView notificationCard, ImageView notificationIcon, TextView pointsText,
      TextView cashText, TextView bonusText, TextView limitText, ImageView chevronIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.balanceText = balanceText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.editButton = editButton;
    this.verifiedIcon = verifiedIcon;
    this.statusText = statusText;
    this.cardIcon = cardIcon;
    this.levelText = levelText;
    this.levelCard = levelCard;
    this.badgeText = badgeText;
    this.notificationCard = notificationCard;
    this.notificationIcon = notificationIcon;
    this.pointsText = pointsText;
    this.cashText = cashText;
    this.bonusText = bonusText;
    this.limitText = limitText;
    this.chevronIcon = chevronIcon;
  }

  public abstract void setUser(@Nullable UserData user);

  public abstract void setLoggedIn(@Nullable Boolean loggedIn);

  @NonNull
  public static LeftDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which is null if
    // none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeftDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<LeftDrawerHeaderBinding>inflateInternal(inflater, R.layout.left_drawer_header_layout, null, false, component);
  }
}
