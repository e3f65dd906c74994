package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding that pairs an included TeamsScoreBinding slot with a caption view.
 */
public abstract class LabeledValueBinding extends ViewDataBinding {
  public final TeamsScoreBinding iconSlot;

  public final MaterialTextView captionView;

  protected LabeledValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TeamsScoreBinding iconSlot, MaterialTextView captionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSlot = iconSlot;
    this.captionView = captionView;
  }
}
