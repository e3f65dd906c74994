package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding whose only variable is a nullable Integer.
 */
public abstract class IntegerValueBinding extends ViewDataBinding {
  protected Integer mValue;

  protected IntegerValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setValue(Integer value);
}
