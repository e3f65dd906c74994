/*
 * Binding over one button plus a string value that a subclass applies through setValue.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonValueBinding extends ViewDataBinding {

  public final MaterialButton button;

  protected String mValue;

  protected ButtonValueBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setValue(String value);

  /**
   * Returns mValue as stored; nothing in this class assigns it, so it stays null until a subclass
   * does.
   */
  public String getValue() {
    return mValue;
  }
}
