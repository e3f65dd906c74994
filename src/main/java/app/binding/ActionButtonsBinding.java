/*
 * Abstract view binding that exposes a MaterialButton and an ImageButton from its root view, and
 * declares loading and title values that subclasses store and apply through setLoading and
 * setTitle. The constructor only passes the binding component, root and observed-field count on to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageButton iconButton;

  protected boolean loading;

  protected String title;

  protected ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ImageButton iconButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.iconButton = iconButton;
  }

  public abstract void setLoading(boolean loading);

  public abstract void setTitle(@Nullable String title);
}
