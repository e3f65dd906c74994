/*
 * Abstract data binding for an edit text with a nested ViewLabelLightBinding helper. Its hint,
 * editable flag, text and length values are @Bindable fields, with abstract setters declared for
 * hint, editable, text and maxLength. No inflate helpers are declared, so instances come from the
 * data binding runtime.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ViewLabelLightBinding inputHelper;

  @Bindable
  protected String hint;

  /**
   * Defaults to false, and the int fields below default to 0, until a setter writes them.
   */
  @Bindable
  protected boolean editable;

  @Bindable
  protected String text;

  @Bindable
  protected int minLength;

  @Bindable
  protected int maxLength;

  protected EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEdit, ViewLabelLightBinding inputHelper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.inputHelper = inputHelper;
  }

  public abstract void setHint(@Nullable String hint);

  public abstract void setEditable(boolean editable);

  public abstract void setText(@Nullable String text);

  public abstract void setMaxLength(int maxLength);
}
