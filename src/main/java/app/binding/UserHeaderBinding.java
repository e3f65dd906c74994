/*
 * Abstract data binding for a user header with a toolbar, a title, an avatar and name, balance and
 * status texts. The header is driven by one bindable UserData, set through setUser. No inflate
 * helpers are declared; the concrete subclass supplies the views and implements the setter.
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

public abstract class UserHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setUser is called; the setter accepts null, as annotated.
   */
  @Bindable
  protected UserData user;

  /**
   * Five parameters are TextViews or share that base type, so a subclass must keep this order for
   * each name to reach its view.
   */
  protected UserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Toolbar toolbar, ImageView avatar, TextView nameText,
      TextView balanceText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.avatar = avatar;
    this.nameText = nameText;
    this.balanceText = balanceText;
    this.statusText = statusText;
  }

  public abstract void setUser(@Nullable UserData user);
}
