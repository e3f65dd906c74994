package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding with a label and a label id variable for a single text view; neither has a setter
 * declared here.
 */
public abstract class LabelCountBinding extends ViewDataBinding {
    protected String mLabel;
    protected int mLabelId;

  public final TextView textView;

  protected LabelCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
