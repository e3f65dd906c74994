/*
 * Typed holder for one live championship list item: a logo image, a name text and a divider view,
 * with one bindable Championship. A static inflate call builds it from the item layout, and a
 * concrete subclass implements setChampionship.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.Championship;

public abstract class ItemLiveChampionshipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  /**
   * Holds the value passed to setChampionship, and stays null until a subclass assigns it. Nothing
   * here reads it.
   */
  protected Championship championship;

  public abstract void setChampionship(Championship value);

  protected ItemLiveChampionshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, View divider, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.divider = divider;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemLiveChampionshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. attachToRoot decides whether the inflated
    // root is added to root.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChampionshipBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item_live_championship resource and returns the binding generated for it.
    return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.item_live_championship, root, attachToRoot, component);
  }
}
