/*
 * Abstract data binding for a bonus screen that holds view references only: email and password
 * inputs, each wrapped in a StateTextInputLayout, and two RecyclerViews. It declares no bindable
 * variables or setters, so callers read and write the views directly after inflate loads the
 * fragment_new_bonus layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

public abstract class NewBonusFragmentBinding extends ViewDataBinding {
  /**
   * emailLayout pairs with emailInput, and passwordLayout pairs with passwordInput; the layout is
   * the wrapper and the edit text holds what the user types.
   */
  @NonNull
  public final StateTextInputLayout emailLayout;

  @NonNull
  public final CustomTextInputEditText emailInput;

  @NonNull
  public final StateTextInputLayout passwordLayout;

  @NonNull
  public final CustomTextInputEditText passwordInput;

  @NonNull
  public final RecyclerView bonusList;

  @NonNull
  public final RecyclerView secondaryList;

  /**
   * Parameters are matched by position, not by name, so a subclass must keep this exact order of
   * layouts, inputs and lists.
   */
  protected NewBonusFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateTextInputLayout emailLayout, CustomTextInputEditText emailInput,
      StateTextInputLayout passwordLayout, CustomTextInputEditText passwordInput,
      RecyclerView bonusList, RecyclerView secondaryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.bonusList = bonusList;
    this.secondaryList = secondaryList;
  }

  @NonNull
  public static NewBonusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil; attachToRoot keeps the usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewBonusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_new_bonus, root, attachToRoot, component);
  }
}
