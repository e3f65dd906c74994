/*
 * Declares the binding for the item_sport layout. It holds three view references (a card, a count
 * text and a name text) that are fixed at construction, plus a Sport variable that concrete
 * subclasses store and render in setSport. Both inflate methods end in
 * ViewDataBinding.inflateInternal with R.layout.item_sport, so callers receive whatever binding
 * the runtime creates for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.google.android.material.card.MaterialCardView;

/**
 * Base for the sport item layout; subclasses apply mSport through setSport.
 */
public abstract class ItemSportBinding extends ViewDataBinding {

  /**
   * Starts null and stays null until setSport is called; the setter accepts null.
   */
  protected Sport mSport;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  /**
   * The order is name, card, count, which differs from the field order.
   */
  protected ItemSportBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView name, final MaterialCardView card,
      final TextView count) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.card = card;
    this.count = count;
  }

  public abstract void setSport(@Nullable final Sport sport);

  @NonNull
  public static ItemSportBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToParent) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSportBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToParent,
      @Nullable final Object component) {
    // The explicit type argument makes inflateInternal return this type directly, so no cast is
    // needed. A null root with attachToParent false inflates a detached view.
    return ViewDataBinding.<ItemSportBinding>inflateInternal(inflater,
        R.layout.item_sport, root, attachToParent, component);
  }
}
