/*
 * Holds one MaterialCardView plus five bound variables: tint, title, subtitle, icon and selected.
 * Each is set through an abstract setter a subclass implements, and only a subclass can create an
 * instance.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class TintedCardBinding extends ViewDataBinding {
  public final MaterialCardView card;

  protected Drawable icon;

  protected String title;

  protected String subtitle;

  /**
   * A boxed Boolean, so it can be null, meaning unset, as well as true or false.
   */
  protected Boolean selected;

  /**
   * A ColorStateList, so the tint can differ by view state rather than being one color.
   */
  protected ColorStateList tint;

  protected TintedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

  public abstract void setTint(ColorStateList tint);

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setIcon(Drawable icon);

  public abstract void setSelected(Boolean selected);
}
