/*
 * Abstract data binding for a transactions filter form: from-date, to-date and search inputs, each
 * a CustomTextInputEditText with its StateTextInputLayout wrapper, plus an apply button and a
 * toolbar. It declares no bindable variables, so filter values are read straight from the edit
 * texts. inflate loads the fragment_transactions_filter layout and keeps each view in a final
 * field.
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
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class TransactionsFilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyButton;

  /**
   * Inputs pair with wrappers by prefix: fromDateInput with fromDateLayout, toDateInput with
   * toDateLayout, searchInput with searchLayout.
   */
  @NonNull
  public final CustomTextInputEditText fromDateInput;

  @NonNull
  public final CustomTextInputEditText toDateInput;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final StateTextInputLayout fromDateLayout;

  @NonNull
  public final StateTextInputLayout toDateLayout;

  @NonNull
  public final CustomTextInputEditText searchInput;

  @NonNull
  public final StateTextInputLayout searchLayout;

  /**
   * Parameters are matched by position, not by name, and inputs are not grouped with their
   * layouts, so a subclass must pass all eight views in exactly this order.
   */
  protected TransactionsFilterFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton applyButton, CustomTextInputEditText fromDateInput,
      CustomTextInputEditText toDateInput, MaterialToolbar toolbar,
      StateTextInputLayout fromDateLayout, StateTextInputLayout toDateLayout,
      CustomTextInputEditText searchInput, StateTextInputLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.fromDateInput = fromDateInput;
    this.toDateInput = toDateInput;
    this.toolbar = toolbar;
    this.fromDateLayout = fromDateLayout;
    this.toDateLayout = toDateLayout;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
  }

  @NonNull
  public static TransactionsFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static TransactionsFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout id and returns the result as this binding type,
    // passing component through unchanged.
    return inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_transactions_filter, root, attachToRoot, component);
  }
}
