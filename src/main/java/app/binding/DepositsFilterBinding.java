/*
 * Holds the views of the fragment_deposits_filter layout: a search field, min and max inputs under
 * an amount layout, date-from and date-to layouts, an apply button, a loading container and a
 * toolbar. No bindable variables are declared, so callers read and write these views directly.
 * Instances come from inflate, where the data binding runtime creates the concrete subclass and
 * passes each view to the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class DepositsFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final StateTextInputLayout amountLayout;

  @NonNull
  public final StateTextInputLayout dateFromLayout;

  @NonNull
  public final StateTextInputLayout dateToLayout;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final CustomTextInputEditText maxInput;

  @NonNull
  public final CustomTextInputEditText minInput;

  @NonNull
  public final CustomTextInputEditText searchInput;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The view parameters follow their own order, not the field order. Several share a type, such as
   * minInput, maxInput and searchInput, or the three StateTextInputLayouts. Swapping two of them
   * still compiles but binds a name to the wrong view, so a subclass must keep this exact
   * sequence.
   */
  protected DepositsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateTextInputLayout amountLayout, StateTextInputLayout dateFromLayout,
      StateTextInputLayout dateToLayout, MaterialButton applyButton,
      CustomTextInputEditText searchInput, LoadingContainerView loadingContainer,
      CustomTextInputEditText minInput, CustomTextInputEditText maxInput,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.amountLayout = amountLayout;
    this.dateFromLayout = dateFromLayout;
    this.dateToLayout = dateToLayout;
    this.loadingContainer = loadingContainer;
    this.maxInput = maxInput;
    this.minInput = minInput;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DepositsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component held by DataBindingUtil and forwards to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DepositsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_deposits_filter through inflateInternal and attaches it to parent only
    // when attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_deposits_filter, parent, attachToParent, component);
  }
}
