/*
 * Declares the sport card binding: four view references set once in the constructor, and a
 * bindable sport field that a subclass renders through setSport. ItemChampionshipSportsBindingImpl
 * supplies the views from its bindings array and holds all the dirty tracking, so this class
 * contains no binding logic.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a sport card item; the bound Sport drives its name, icon and score views.
 */
public abstract class ItemChampionshipSportsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final MaterialTextView scoreText;

  /**
   * Change it only through setSport so a rebind is requested.
   */
  @Bindable
  protected Sport sport;

  /**
   * The view references are fixed at construction.
   */
  protected ItemChampionshipSportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, MaterialTextView nameText, AppCompatImageView iconView,
      MaterialTextView scoreText) {
    // The implementation passes 1 here, one observation slot for the sport.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.nameText = nameText;
    this.iconView = iconView;
    this.scoreText = scoreText;
  }

  /**
   * Null is accepted.
   */
  public abstract void setSport(@Nullable Sport sport);
}
