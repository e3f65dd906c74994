/*
 * Typed holder for the views of the confirm-password step of a password reset: three custom text
 * input layouts, submit and cancel buttons, a message text, a toolbar, a scroll view and a loading
 * view. A static inflate call builds it from the layout resource. The class declares no bindable
 * variables, so callers fill and read these views directly after inflation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentPasswordResetConfirmPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextInputLayout passwordLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final LoadingContainerView loadingView;

  @NonNull
  public final CustomTextInputLayout newPasswordLayout;

  @NonNull
  public final CustomTextInputLayout confirmPasswordLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The three input layouts share one type, so argument position alone decides which field gets
   * which view. passwordLayout comes first, then newPasswordLayout, then confirmPasswordLayout.
   */
  protected FragmentPasswordResetConfirmPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextInputLayout passwordLayout, MaterialButton submitButton,
      MaterialButton cancelButton, LoadingContainerView loadingView,
      CustomTextInputLayout newPasswordLayout, CustomTextInputLayout confirmPasswordLayout,
      ScrollView scrollView, TextView messageText, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordLayout = passwordLayout;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.loadingView = loadingView;
    this.newPasswordLayout = newPasswordLayout;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.scrollView = scrollView;
    this.messageText = messageText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPasswordResetConfirmPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the result is added
    // to root.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordResetConfirmPasswordBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fragment_password_reset_confirm_password resource and returns the binding
    // generated for that layout.
    return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_password_reset_confirm_password, root, attachToRoot, component);
  }
}
