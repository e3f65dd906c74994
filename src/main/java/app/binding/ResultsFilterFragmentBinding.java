/*
 * Abstract data binding for a results filter form with five inputs (from date, to date, minimum
 * amount, maximum amount and search), each a CustomTextInputEditText paired with a
 * StateTextInputLayout, plus an apply button, a loading container and a toolbar. No bindable
 * variables are declared, so filter values are read from the fields directly. inflate loads the
 * fragment_results_filter layout, and every view is stored once in a final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ResultsFilterFragmentBinding extends ViewDataBinding {
  /**
   * Inputs and wrappers pair by prefix: fromDateInput with fromDateLayout, toDateInput with
   * toDateLayout, and likewise for the amounts and search.
   */
  @NonNull
  public final CustomTextInputEditText fromDateInput;

  @NonNull
  public final StateTextInputLayout fromDateLayout;

  @NonNull
  public final CustomTextInputEditText toDateInput;

  @NonNull
  public final StateTextInputLayout toDateLayout;

  @NonNull
  public final MaterialButton applyButton;

  /**
   * The amount fields hold text, so comparing a minimum against a maximum, say 10 and 50, needs
   * both parsed first; this class does no checking of its own.
   */
  @NonNull
  public final CustomTextInputEditText minAmountInput;

  @NonNull
  public final StateTextInputLayout minAmountLayout;

  @NonNull
  public final CustomTextInputEditText maxAmountInput;

  @NonNull
  public final StateTextInputLayout maxAmountLayout;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final CustomTextInputEditText searchInput;

  @NonNull
  public final StateTextInputLayout searchLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters interleave inputs and layouts and are matched by position, not by name, so a
   * subclass must pass all thirteen views in exactly this order.
   */
  protected ResultsFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextInputEditText fromDateInput, StateTextInputLayout fromDateLayout,
      CustomTextInputEditText toDateInput, StateTextInputLayout toDateLayout,
      MaterialButton applyButton, CustomTextInputEditText minAmountInput,
      StateTextInputLayout minAmountLayout, CustomTextInputEditText maxAmountInput,
      StateTextInputLayout maxAmountLayout, LoadingContainerView loadingContainer,
      CustomTextInputEditText searchInput, StateTextInputLayout searchLayout,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromDateInput = fromDateInput;
    this.fromDateLayout = fromDateLayout;
    this.toDateInput = toDateInput;
    this.toDateLayout = toDateLayout;
    this.applyButton = applyButton;
    this.minAmountInput = minAmountInput;
    this.minAmountLayout = minAmountLayout;
    this.maxAmountInput = maxAmountInput;
    this.maxAmountLayout = maxAmountLayout;
    this.loadingContainer = loadingContainer;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ResultsFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ResultsFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout id and returns the result as this binding type,
    // with component passed through unchanged.
    return inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_results_filter, root, attachToRoot, component);
  }
}
