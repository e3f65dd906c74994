/*
 * Abstract binding for a MaterialCardView holding a RadioButton, with four bindable values: a
 * label, a subtitle, a boxed Integer count and a boxed Double amount. Subclasses implement a
 * setter for each.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class RadioCardBinding extends ViewDataBinding {
  @Bindable
  protected String mLabel;

  @Bindable
  protected String mSubtitle;

  /**
   * Boxed types let the count and the amount be null, which is distinct from zero.
   */
  @Bindable
  protected Integer mCount;

  @Bindable
  protected Double mAmount;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final MaterialCardView cardView;

  protected RadioCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton, MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.cardView = cardView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setCount(@Nullable Integer count);

  public abstract void setAmount(@Nullable Double amount);

  public abstract void setSubtitle(@Nullable String subtitle);
}
