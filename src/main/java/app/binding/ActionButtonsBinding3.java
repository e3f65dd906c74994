/*
 * Holds typed references to a layout's two buttons, icon and message text, so callers reach these
 * views directly instead of looking them up; a concrete subclass supplies them through the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonsBinding3 extends ViewDataBinding {

  public final MaterialButton positiveButton;

  public final MaterialButton negativeButton;

  public final ImageView icon;

  public final TextView message;

  /**
   * Hands the component, root view and count of observed local fields to the base binding before
   * keeping the four views.
   */
  protected ActionButtonsBinding3(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final MaterialButton positiveButton,
      final MaterialButton negativeButton, final ImageView icon, final TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.icon = icon;
    this.message = message;
  }
}
