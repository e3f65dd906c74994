/*
 * Holds typed references for a single-input form: a CustomTextInputEditText inside a
 * StateTextInputLayout, cancel and confirm buttons, a message TextView and a toolbar. It has no
 * bound variables or static factory here, so instances come only from a subclass through the
 * protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class InputFormBinding extends ViewDataBinding {
  /**
   * Wraps inputField. Error and state display for the input belongs on this layout.
   */
  public final StateTextInputLayout inputLayout;

  public final MaterialButton cancelButton;

  public final MaterialButton confirmButton;

  public final TextView messageText;

  public final MaterialToolbar toolbar;

  public final CustomTextInputEditText inputField;

  /**
   * cancelButton and confirmButton are adjacent MaterialButton parameters, so swapping them
   * compiles but reverses the two buttons' roles.
   */
  protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateTextInputLayout inputLayout, MaterialButton cancelButton, MaterialButton confirmButton,
      TextView messageText, MaterialToolbar toolbar, CustomTextInputEditText inputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
    this.toolbar = toolbar;
    this.inputField = inputField;
  }
}
