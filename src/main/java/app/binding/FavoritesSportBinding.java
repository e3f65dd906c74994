/*
 * Declares the typed binding for the item_favorites_sport layout, exposing two ImageViews and a
 * TextView as final fields, plus a Sport variable held in mSport that a concrete subclass sets
 * through setSport. inflate takes the default binding component and delegates to
 * inflateWithComponent, which inflates the layout and casts the binding it produces.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.Sport;

public abstract class FavoritesSportBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final ImageView secondIconImage;

  public final TextView titleText;

  protected Sport mSport;

  protected FavoritesSportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ImageView secondIconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.secondIconImage = secondIconImage;
    this.titleText = titleText;
  }

  public abstract void setSport(Sport sport);

  public static FavoritesSportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoritesSportBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast requires that the binding produced for item_favorites_sport be a
    // FavoritesSportBinding; otherwise it throws ClassCastException.
    return (FavoritesSportBinding) ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.item_favorites_sport, root, attachToRoot, component);
  }
}
