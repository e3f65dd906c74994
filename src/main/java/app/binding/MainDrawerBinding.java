/*
 * Abstract data binding for a main screen built around a DrawerLayout: a navigation view, a bottom
 * navigation bar inside a card, left and right containers, a chat window and text views for the
 * user's name and balance. A bindable UserData and a nullable navigation visibility flag are set
 * through abstract setters that a subclass implements. It declares no inflate helper of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.selvetia.totogaming.base.view.widgets.CustomBottomNavigationView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.livechatinc.inappchat.ChatWindowView;

public abstract class MainDrawerBinding extends ViewDataBinding {
  @Bindable
  protected UserData user;

  /**
   * Boxed so it can be null, which setNavVisible accepts; anything reading it must handle null as
   * well as true and false.
   */
  @Bindable
  protected Boolean navVisible;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CustomBottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * leftContainer and rightContainer are plain FrameLayouts with no child views declared here.
   */
  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ChatWindowView chatWindow;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final MaterialTextView balanceText;

  /**
   * Parameters are matched by position, so a subclass must pass all eleven views in this order,
   * each stored once in a final field.
   */
  protected MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, CustomBottomNavigationView bottomNavigation,
      ConstraintLayout rootLayout, FrameLayout leftContainer, FrameLayout rightContainer,
      DrawerLayout drawerLayout, CoordinatorLayout coordinator, ChatWindowView chatWindow,
      NavigationView navigationView, TextView userNameText, MaterialTextView balanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.bottomNavigation = bottomNavigation;
    this.rootLayout = rootLayout;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.drawerLayout = drawerLayout;
    this.coordinator = coordinator;
    this.chatWindow = chatWindow;
    this.navigationView = navigationView;
    this.userNameText = userNameText;
    this.balanceText = balanceText;
  }

  /**
   * The parameter is nullable, so the name and balance views bound to the user must tolerate no
   * user being set.
   */
  public abstract void setUser(@Nullable UserData user);

  public abstract void setNavVisible(@Nullable Boolean navVisible);
}
