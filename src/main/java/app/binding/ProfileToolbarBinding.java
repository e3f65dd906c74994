package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.BalanceView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

/**
 * Abstract toolbar binding; subclasses bind the user, the balance flag and type, and the badge
 * count to the views below.
 */
public abstract class ProfileToolbarBinding extends ViewDataBinding {
    protected UserData mUser;
    protected int mBadgeCount;
    protected boolean mShowBalance;
    /**
     * The balance id passed to the balance view.
     */
    protected int mBalanceType;

  public final BalanceView balanceView;

  public final ImageView logoView;

  public final ImageButton backButton;

  public final Toolbar toolbar;

  protected ProfileToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BalanceView balanceView, ImageView logoView, ImageButton backButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceView = balanceView;
    this.logoView = logoView;
    this.backButton = backButton;
    this.toolbar = toolbar;
  }

  public abstract void setUser(UserData user);

  public abstract void setShowBalance(boolean showBalance);

  public abstract void setBalanceType(int balanceType);

  public abstract void setBadgeCount(int badgeCount);
}
