/*
 * Binds the fragment_my_bets_filter layout, a filter form with from-date, to-date and amount
 * inputs, a status field, an apply button and a toolbar. It has no bound variables, so callers
 * read the inputs and set errors directly through the public fields. Each of the date and amount
 * inputs is paired with a wrapping layout field. Status is exposed only as a layout, with no
 * separate edit-text field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class EvtaVioFilterBinding extends ViewDataBinding {
  public final MaterialButton applyButton;

  /**
   * dateFromInput pairs with dateFromLayout, and dateToInput pairs with dateToLayout. Showing a
   * date error belongs on the matching layout.
   */
  public final CustomTextInputEditText dateFromInput;

  public final StateTextInputLayout dateFromLayout;

  /**
   * Unlike the other input wrappers, which are StateTextInputLayout, this one is a
   * CustomTextInputLayout, so state-related calls on the date and status layouts may not exist
   * here.
   */
  public final CustomTextInputLayout amountLayout;

  public final CustomTextInputEditText amountInput;

  public final StateTextInputLayout dateToLayout;

  public final CustomTextInputEditText dateToInput;

  /**
   * The status field exposes only its layout, so any value must be read through this
   * StateTextInputLayout or its children.
   */
  public final StateTextInputLayout statusLayout;

  public final MaterialToolbar toolbar;

  /**
   * Three CustomTextInputEditText and three StateTextInputLayout parameters are interleaved, so
   * swapping dateFromInput with dateToInput, or any two layouts, compiles yet binds the wrong
   * views.
   */
  protected EvtaVioFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton applyButton, CustomTextInputEditText dateFromInput,
      StateTextInputLayout dateFromLayout, CustomTextInputLayout amountLayout,
      CustomTextInputEditText amountInput, StateTextInputLayout dateToLayout,
      CustomTextInputEditText dateToInput, StateTextInputLayout statusLayout,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.dateFromInput = dateFromInput;
    this.dateFromLayout = dateFromLayout;
    this.amountLayout = amountLayout;
    this.amountInput = amountInput;
    this.dateToLayout = dateToLayout;
    this.dateToInput = dateToInput;
    this.statusLayout = statusLayout;
    this.toolbar = toolbar;
  }

  public static EvtaVioFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvtaVioFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast fails with ClassCastException if fragment_my_bets_filter does not generate an
    // EvtaVioFilterBinding.
    return (EvtaVioFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_bets_filter, root, attachToRoot, component);
  }
}
