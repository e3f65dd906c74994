/*
 * Binds the quick sign-in screen: a password input with its StateTextInputLayout, an error text, a
 * close icon and sign-in, register and forgot buttons. A caller inflates it through inflate and
 * reads the password from passwordInput, as the binding holds no data variables.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.button.MaterialButton;

public abstract class QuickSignInBinding extends ViewDataBinding {

  public final MaterialButton signInButton;

  /**
   * State and error display for the password go through this layout, not through errorText.
   */
  public final StateTextInputLayout passwordInputLayout;

  public final MaterialButton registerButton;

  /**
   * A plain ImageView, not a button, so it needs its own click listener.
   */
  public final ImageView closeIcon;

  public final CustomTextInputEditText passwordInput;

  /**
   * A standalone text, apart from the error state of passwordInputLayout.
   */
  public final TextView errorText;

  public final MaterialButton forgotButton;

  /**
   * Argument order differs from field order, and three parameters are MaterialButton, so swapping
   * sign-in, register or forgot still compiles.
   */
  protected QuickSignInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton signInButton,
      MaterialButton registerButton, MaterialButton forgotButton,
      ImageView closeIcon, CustomTextInputEditText passwordInput,
      StateTextInputLayout passwordInputLayout, TextView errorText) {
    // Must run first; the seven final fields are then each set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.signInButton = signInButton;
    this.registerButton = registerButton;
    this.forgotButton = forgotButton;
    this.closeIcon = closeIcon;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.errorText = errorText;
  }

  public static QuickSignInBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickSignInBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_quick_sign_in with the given component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quick_sign_in, root, attachToRoot, component);
  }
}
