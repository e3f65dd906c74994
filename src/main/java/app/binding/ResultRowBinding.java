/*
 * Binding base for a result row showing an image, a title and a value for one Outcome. An int
 * index is set alongside it through setIndex.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.data.Outcome;

public abstract class ResultRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  protected Outcome item;

  /**
   * Primitive int, so it reads 0 until setIndex is called, and nothing here checks its range.
   */
  protected int index;

  protected ResultRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setItem(@Nullable Outcome item);

  public abstract void setIndex(int index);
}
