/*
 * Abstract data binding for a password recovery screen by mobile number: a toolbar, a message
 * text, mobile and code input layouts, a submit button and a loading container inside a
 * ConstraintLayout. It declares no bindable variables or setters, so behaviour is driven by
 * touching these views directly. inflate loads the fragment_password_recovery_mobile layout and
 * stores every view in a final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class PasswordRecoveryMobileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LoadingContainerView loadingContainer;

  /**
   * mobileLayout and codeLayout are CustomTextInputLayout wrappers; no separate edit text field is
   * exposed here for either of them.
   */
  @NonNull
  public final CustomTextInputLayout mobileLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CustomTextInputLayout codeLayout;

  /**
   * Parameters are matched by position, so a subclass must pass the seven views in exactly this
   * order.
   */
  protected PasswordRecoveryMobileFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton submitButton, ConstraintLayout rootLayout,
      LoadingContainerView loadingContainer, CustomTextInputLayout mobileLayout,
      TextView messageText, MaterialToolbar toolbar, CustomTextInputLayout codeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.loadingContainer = loadingContainer;
    this.mobileLayout = mobileLayout;
    this.messageText = messageText;
    this.toolbar = toolbar;
    this.codeLayout = codeLayout;
  }

  @NonNull
  public static PasswordRecoveryMobileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil; with attachToRoot false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PasswordRecoveryMobileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; inflateInternal inflates it and returns the result typed as
    // this binding, passing component through unchanged.
    return inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_password_recovery_mobile, root, attachToRoot, component);
  }
}
