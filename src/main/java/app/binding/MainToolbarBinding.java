/*
 * Abstract binding for the main toolbar: a balance view, a logo, a menu button, the toolbar and a
 * search button. Five variables (user data, logged-in flag, balance visibility, badge count and
 * balance mode) are set through abstract setters that a concrete subclass applies.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.BalanceView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

public abstract class MainToolbarBinding extends ViewDataBinding {
  public final BalanceView balance;

  public final ImageView logo;

  public final ImageButton menuButton;

  public final Toolbar toolbar;
  public final ImageButton searchButton;

  protected UserData mUserData;

  protected boolean mLoggedIn;

  protected boolean mBalanceVisible;

  protected int mBadgeCount;

  protected int mBalanceMode;

  protected MainToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BalanceView balance, ImageView logo, ImageButton menuButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // searchButton is looked up by id on the root instead of being passed in, so it is null if the
    // inflated layout has no view with that id.
    this.searchButton = _root.findViewById(com.Jambobet.sport.R.id.search_button);
    this.balance = balance;
    this.logo = logo;
    this.menuButton = menuButton;
    this.toolbar = toolbar;
  }

  public abstract void setUserData(UserData userData);

  public abstract void setLoggedIn(boolean loggedIn);

  public abstract void setBalanceVisible(boolean balanceVisible);

  public abstract void setBadgeCount(int badgeCount);

  public abstract void setBalanceMode(int balanceMode);
}
