/*
 * Holds references to the registration screen's views: thirteen CustomTextInputLayout fields for
 * the form entries, plus an avatar image, the register button, a toolbar, the LinearLayout form
 * container and a LoadingContainerView. inflate builds the view from a fixed layout id, and the
 * three-argument overload passes DataBindingUtil's default component to the four-argument one.
 * With no bound variables, all interaction goes through these public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class RegistrationFragmentBinding extends ViewDataBinding {
  public final CustomTextInputLayout addressLayout;

  public final ImageView avatarImage;

  public final CustomTextInputLayout birthDateLayout;

  public final CustomTextInputLayout cityLayout;

  public final CustomTextInputLayout confirmPasswordLayout;

  public final CustomTextInputLayout countryLayout;

  public final CustomTextInputLayout currencyLayout;

  public final CustomTextInputLayout emailLayout;

  public final LinearLayout formContainer;

  public final LoadingContainerView loadingContainer;

  public final CustomTextInputLayout nameLayout;

  public final CustomTextInputLayout passwordLayout;

  public final CustomTextInputLayout phoneLayout;

  public final CustomTextInputLayout promoCodeLayout;

  public final MaterialButton registerButton;

  public final CustomTextInputLayout referralLayout;

  public final CustomTextInputLayout surnameLayout;

  public final MaterialToolbar toolbar;

  /**
   * The thirteen CustomTextInputLayout parameters are interleaved with other views in an order
   * unlike the field list. Because they share one type, a caller that swaps two of them still
   * compiles but, for example, binds the password field to the email slot. Each parameter is
   * assigned below to the field with the same name.
   */
  protected RegistrationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextInputLayout addressLayout, CustomTextInputLayout birthDateLayout,
      MaterialButton registerButton, CustomTextInputLayout cityLayout,
      LinearLayout formContainer, CustomTextInputLayout confirmPasswordLayout,
      CustomTextInputLayout countryLayout, ImageView avatarImage,
      CustomTextInputLayout currencyLayout, LoadingContainerView loadingContainer,
      CustomTextInputLayout emailLayout, CustomTextInputLayout nameLayout,
      CustomTextInputLayout passwordLayout, CustomTextInputLayout phoneLayout,
      CustomTextInputLayout promoCodeLayout, CustomTextInputLayout referralLayout,
      MaterialToolbar toolbar, CustomTextInputLayout surnameLayout) {
    // The base constructor must run first; it receives the root view and the count of observable
    // local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.avatarImage = avatarImage;
    this.birthDateLayout = birthDateLayout;
    this.cityLayout = cityLayout;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.countryLayout = countryLayout;
    this.currencyLayout = currencyLayout;
    this.emailLayout = emailLayout;
    this.formContainer = formContainer;
    this.loadingContainer = loadingContainer;
    this.nameLayout = nameLayout;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.promoCodeLayout = promoCodeLayout;
    this.registerButton = registerButton;
    this.referralLayout = referralLayout;
    this.surnameLayout = surnameLayout;
    this.toolbar = toolbar;
  }

  /**
   * Uses DataBindingUtil's default binding component; callers needing a custom component go
   * through the deprecated overload below.
   */
  public static RegistrationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_registration, root, attachToRoot, component);
  }
}
