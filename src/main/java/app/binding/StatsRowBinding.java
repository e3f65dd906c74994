/*
 * Abstract data binding for a stats row of four label and value pairs inside a ConstraintLayout,
 * with one divider View. It has no bindable variables, setters or inflate helper, so each text is
 * set directly on the exposed MaterialTextViews.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class StatsRowBinding extends ViewDataBinding {
  /**
   * labelOne through labelFour pair by number with valueOne through valueFour, so labelTwo's
   * figure belongs in valueTwo.
   */
  @NonNull
  public final MaterialTextView labelOne;

  @NonNull
  public final MaterialTextView labelTwo;

  @NonNull
  public final MaterialTextView labelThree;

  @NonNull
  public final MaterialTextView labelFour;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView valueOne;

  @NonNull
  public final MaterialTextView valueTwo;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView valueThree;

  @NonNull
  public final MaterialTextView valueFour;

  /**
   * Parameters are matched by position, not by name; labels and values are interleaved with
   * container and divider, so a subclass must keep this exact order.
   */
  protected StatsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView labelOne, MaterialTextView labelTwo, MaterialTextView labelThree,
      MaterialTextView labelFour, ConstraintLayout container, MaterialTextView valueOne,
      MaterialTextView valueTwo, View divider, MaterialTextView valueThree,
      MaterialTextView valueFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.container = container;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.divider = divider;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
  }
}
