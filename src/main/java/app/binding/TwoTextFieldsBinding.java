/*
 * Abstract base binding that only holds two protected strings for subclasses to fill and bind; it
 * declares no views or setters.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextFieldsBinding extends ViewDataBinding {

  protected String primaryText;
  protected String secondaryText;

  protected TwoTextFieldsBinding(Object bindingComponent, View root, int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount);
  }

}
