/*
 * Abstract data binding for a withdrawal filter form: amount, account and note inputs, each a
 * CustomTextInputEditText with a StateTextInputLayout wrapper, plus an apply button and a toolbar.
 * It declares no bindable variables, so values are read from the edit texts directly. inflate
 * loads the fragment_withdrawal_filter layout and keeps each view in a final field.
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

public abstract class WithdrawalFilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * amountInput, accountInput and noteInput pair with amountLayout, accountLayout and noteLayout;
   * the amount arrives as text and needs parsing before any numeric use.
   */
  @NonNull
  public final CustomTextInputEditText amountInput;

  @NonNull
  public final CustomTextInputEditText accountInput;

  @NonNull
  public final CustomTextInputEditText noteInput;

  @NonNull
  public final StateTextInputLayout amountLayout;

  @NonNull
  public final StateTextInputLayout accountLayout;

  @NonNull
  public final StateTextInputLayout noteLayout;

  /**
   * Parameters are matched by position, with all inputs before all layouts, so a subclass must
   * pass the eight views in exactly this order.
   */
  protected WithdrawalFilterFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton applyButton, MaterialToolbar toolbar,
      CustomTextInputEditText amountInput, CustomTextInputEditText accountInput,
      CustomTextInputEditText noteInput, StateTextInputLayout amountLayout,
      StateTextInputLayout accountLayout, StateTextInputLayout noteLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.toolbar = toolbar;
    this.amountInput = amountInput;
    this.accountInput = accountInput;
    this.noteInput = noteInput;
    this.amountLayout = amountLayout;
    this.accountLayout = accountLayout;
    this.noteLayout = noteLayout;
  }

  @NonNull
  public static WithdrawalFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static WithdrawalFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout id and returns the result as this binding type,
    // passing component through unchanged.
    return inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_withdrawal_filter, root, attachToRoot, component);
  }
}
