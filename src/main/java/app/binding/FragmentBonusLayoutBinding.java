/*
 * Binds the fragment_bonus_layout screen: an amount input and a password input, each wrapped in a
 * StateTextInputLayout, plus a label, a constraint Barrier, a RecyclerView, a nested
 * UserProfileHeaderBinding header and two ViewStubProxy fields. Instances come from the static
 * inflate methods, which route to ViewDataBinding.inflateInternal with the layout resource, and
 * the constructor only stores the views it is handed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

public abstract class FragmentBonusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final StateTextInputLayout amountLayout;

  @NonNull
  public final CustomTextInputEditText amountInput;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final StateTextInputLayout passwordLayout;

  @NonNull
  public final CustomTextInputEditText passwordInput;

  /**
   * A ViewStubProxy wraps a ViewStub whose layout is inflated lazily, so the real view exists only
   * after the stub is inflated; check isInflated before touching getRoot or getBinding.
   */
  @NonNull
  public final ViewStubProxy PrimaryList;

  @NonNull
  public final ViewStubProxy SecondaryList;

  @NonNull
  public final RecyclerView bonusRecycler;

  /**
   * The binding of an included layout, which lets callers reach the header's views through a
   * second typed object.
   */
  @NonNull
  public final UserProfileHeaderBinding bonusHeader;

  protected FragmentBonusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, StateTextInputLayout amountLayout, CustomTextInputEditText amountInput,
      TextView labelText, StateTextInputLayout passwordLayout,
      CustomTextInputEditText passwordInput, ViewStubProxy PrimaryList, ViewStubProxy SecondaryList,
      RecyclerView bonusRecycler, UserProfileHeaderBinding bonusHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.amountLayout = amountLayout;
    this.amountInput = amountInput;
    this.labelText = labelText;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.PrimaryList = PrimaryList;
    this.SecondaryList = SecondaryList;
    this.bonusRecycler = bonusRecycler;
    this.bonusHeader = bonusHeader;
  }

  @NonNull
  public static FragmentBonusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; the deprecated overload below does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBonusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bonus_layout, root, attachToRoot, component);
  }
}
