/*
 * Gives a fragment typed access to every view of fragment_identification, including a nested
 * SpinnerBinding for the document type field. Through these fields the fragment reads inputs,
 * shows the user status and toggles the loading overlay. The data binding runtime hands the views
 * over once, through the protected constructor, after inflate inflates the layout. Because the
 * fields are final, the set of views stays fixed for the life of the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the identification form, with name, birth date, INN or SNILS and passport layouts, a
 * document type spinner, a grouped content area and a loading overlay. It has no bindable
 * variables.
 */
public abstract class IdentificationBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextInputLayout birthDateLayout;

  @NonNull
  public final CustomTextInputLayout secondLastNameLayout;

  @NonNull
  public final CustomTextInputLayout innSnilsLayout;

  @NonNull
  public final ConstraintLayout userStatusBackground;

  /**
   * Nested binding of the included spinner layout; the spinner's own views are reached through
   * this object rather than through fields of this class.
   */
  @NonNull
  public final SpinnerBinding documentTypeField;

  @NonNull
  public final CustomTextInputLayout firstNameLayout;

  /**
   * A ConstraintLayout Group: setting its visibility applies the same visibility to every view it
   * references, all at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final MaterialTextView userStatusText;

  @NonNull
  public final CustomTextInputLayout lastNameLayout;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final CustomTextInputLayout passportLayout;

  /**
   * Container of the included document type spinner; not the binding's getRoot view.
   */
  @NonNull
  public final ConstraintLayout documentTypeContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView innRequestText;

  /**
   * Seven parameters are CustomTextInputLayout and two are ConstraintLayout, and their order
   * differs from the field order. A subclass must pass them in exactly this sequence, or a field
   * name will point at the wrong input.
   */
  protected IdentificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton nextButton, ConstraintLayout documentTypeContainer, CustomTextInputLayout firstNameLayout,
      TextView innRequestText, Group group, CustomTextInputLayout lastNameLayout,
      LoadingContainerView loadingContainer, CustomTextInputLayout secondLastNameLayout,
      SpinnerBinding documentTypeField, CustomTextInputLayout birthDateLayout,
      CustomTextInputLayout innSnilsLayout, CustomTextInputLayout passportLayout,
      MaterialTextView userStatusText, ConstraintLayout userStatusBackground, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDateLayout = birthDateLayout;
    this.secondLastNameLayout = secondLastNameLayout;
    this.innSnilsLayout = innSnilsLayout;
    this.userStatusBackground = userStatusBackground;
    this.documentTypeField = documentTypeField;
    this.firstNameLayout = firstNameLayout;
    this.group = group;
    this.userStatusText = userStatusText;
    this.lastNameLayout = lastNameLayout;
    this.loadingContainer = loadingContainer;
    this.nextButton = nextButton;
    this.passportLayout = passportLayout;
    this.documentTypeContainer = documentTypeContainer;
    this.toolbar = toolbar;
    this.innRequestText = innRequestText;
  }

  @NonNull
  public static IdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_identification, attaches it to parent only if
    // attachToParent is true, and returns it typed as this binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_identification, parent, attachToParent, component);
  }
}
