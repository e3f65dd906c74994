/*
 * Binds a single TextView to a string; a subclass applies the string through setText.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {

  public final TextView label;

  protected String mText;

  protected TextValueBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setText(String text);
}
