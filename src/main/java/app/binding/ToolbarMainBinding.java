/*
 * Declares the abstract binding that a toolbar layout implementation must supply. Subclasses
 * implement the setters for the bound variables. The view references are final fields that the
 * constructor assigns once, and the annotations mark them as non-null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;

/**
 * Toolbar binding. The flags are primitive, so they default to false, and the badge count
 * defaults to 0.
 */
public abstract class ToolbarMainBinding extends ViewDataBinding {
  @Bindable
  protected UserData mUserData;

  @Bindable
  protected boolean mShowBalance;

  /**
   * A positive count shows the badged menu icon.
   */
  @Bindable
  protected int mBadgeCount;

  @Bindable
  protected boolean mShowBack;

  @Bindable
  protected boolean mShowLogo;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The first three arguments go straight to ViewDataBinding. _localFieldCount fixes how many
   * observer slots a subclass may register, and each view must already be located by the caller.
   */
  protected ToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, TextView titleText, TextView subtitleText, TextView actionText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.toolbar = toolbar;
  }

  /**
   * A null user is allowed, for example when no one is signed in.
   */
  public abstract void setUserData(@Nullable UserData userData);

  public abstract void setBadgeCount(int badgeCount);

  public abstract void setShowBalance(boolean showBalance);

  public abstract void setShowBack(boolean showBack);

  public abstract void setShowLogo(boolean showLogo);
}
