/*
 * Gives a registration fragment typed access to the views of
 * fragment_registration_create_password. These are email, password and confirmation inputs with
 * their layouts, showPasswordCheck and eyeIcon, a nested CheckBoxItemBinding, rule and hint
 * containers, address and phone layouts, an error text, a submit button, a loading container and a
 * toolbar. No bindable variables are declared, so all state lives in the views and the fragment
 * reads them directly. Instances come from inflate, where the data binding runtime creates the
 * concrete subclass and passes all twenty-five views to the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class RegistrationCreatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextInputEditText confirmInput;

  @NonNull
  public final CustomTextInputLayout confirmLayout;

  @NonNull
  public final CustomTextInputEditText emailInput;

  @NonNull
  public final StateTextInputLayout emailLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final CustomTextInputEditText passwordInput;

  @NonNull
  public final StateTextInputLayout passwordLayout;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialCheckBox showPasswordCheck;

  @NonNull
  public final CustomTextInputLayout cityLayout;

  @NonNull
  public final CustomTextInputLayout extraLayout;

  @NonNull
  public final CustomTextInputLayout firstLayout;

  @NonNull
  public final CustomTextInputLayout flatLayout;

  @NonNull
  public final LinearLayout hintsContainer;

  @NonNull
  public final CustomTextInputLayout houseLayout;

  @NonNull
  public final CustomTextInputLayout phoneLayout;

  @NonNull
  public final ImageView eyeIcon;

  /**
   * Nested binding of an included layout; its own views are reached through this object.
   */
  @NonNull
  public final CheckBoxItemBinding strengthIndicator;

  @NonNull
  public final LinearLayout rulesContainer;

  @NonNull
  public final CustomTextInputLayout secondLayout;

  @NonNull
  public final CustomTextInputLayout streetLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CustomTextInputLayout thirdLayout;

  @NonNull
  public final StateTextInputLayout zipLayout;

  /**
   * The parameter types repeat heavily: ten are CustomTextInputLayout, three are
   * StateTextInputLayout, three are CustomTextInputEditText and two are LinearLayout. They come in
   * an order unrelated to the fields. A swap still compiles but silently binds a field to another
   * view, so a subclass must keep this exact sequence.
   */
  protected RegistrationCreatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextInputLayout firstLayout,
      CustomTextInputLayout secondLayout, MaterialButton submitButton,
      CustomTextInputLayout thirdLayout, MaterialCheckBox showPasswordCheck,
      CustomTextInputEditText passwordInput, StateTextInputLayout passwordLayout,
      LinearLayout rulesContainer, CustomTextInputEditText confirmInput, ImageView eyeIcon,
      CheckBoxItemBinding strengthIndicator, LoadingContainerView loadingContainer,
      CustomTextInputLayout confirmLayout, CustomTextInputEditText emailInput,
      LinearLayout hintsContainer, StateTextInputLayout emailLayout,
      CustomTextInputLayout phoneLayout, CustomTextInputLayout cityLayout,
      CustomTextInputLayout streetLayout, StateTextInputLayout zipLayout,
      CustomTextInputLayout houseLayout, CustomTextInputLayout flatLayout,
      CustomTextInputLayout extraLayout, TextView errorText, MaterialToolbar toolbar) {
    // Only the three context values go to ViewDataBinding; this class alone stores the twenty-five
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmInput = confirmInput;
    this.confirmLayout = confirmLayout;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.errorText = errorText;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.loadingContainer = loadingContainer;
    this.submitButton = submitButton;
    this.showPasswordCheck = showPasswordCheck;
    this.cityLayout = cityLayout;
    this.extraLayout = extraLayout;
    this.firstLayout = firstLayout;
    this.flatLayout = flatLayout;
    this.hintsContainer = hintsContainer;
    this.houseLayout = houseLayout;
    this.phoneLayout = phoneLayout;
    this.eyeIcon = eyeIcon;
    this.strengthIndicator = strengthIndicator;
    this.rulesContainer = rulesContainer;
    this.secondLayout = secondLayout;
    this.streetLayout = streetLayout;
    this.toolbar = toolbar;
    this.thirdLayout = thirdLayout;
    this.zipLayout = zipLayout;
  }

  @NonNull
  public static RegistrationCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_registration_create_password, attaches it to parent only
    // when attachToParent is true, and returns it typed as this binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_registration_create_password, parent, attachToParent, component);
  }
}
