/*
 * Binds the fragment_layout_verification_complete screen: a continue button, an icon, a message
 * TextView and a toolbar inside a ConstraintLayout field. It declares no bound variables, so
 * callers set the message and click handling through the public fields after inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class VerificationCompleteBinding extends ViewDataBinding {
  public final MaterialButton continueButton;

  /**
   * This field is a ConstraintLayout in the layout. In the static inflate methods, root instead
   * names the parent ViewGroup parameter.
   */
  public final ConstraintLayout root;

  public final ImageView icon;

  public final TextView message;

  public final MaterialToolbar toolbar;

  /**
   * Each view parameter has a distinct type, so the compiler catches a misordered argument.
   */
  protected VerificationCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton continueButton, ConstraintLayout root, ImageView icon, TextView message,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.root = root;
    this.icon = icon;
    this.message = message;
    this.toolbar = toolbar;
  }

  public static VerificationCompleteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerificationCompleteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast fails with ClassCastException unless this layout generates a
    // VerificationCompleteBinding.
    return (VerificationCompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_layout_verification_complete, root, attachToRoot, component);
  }
}
