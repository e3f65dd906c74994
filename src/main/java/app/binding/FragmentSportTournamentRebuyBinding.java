/*
 * Gives typed access to the fragment_sport_tournament_rebuy layout, which is built as a form. It
 * holds text views for title, amount, fee, balance, limit and a hint, two radio-card bindings
 * inside a radio group, an amount input with its layout, a confirm button, a scroll view, a lazily
 * inflated error stub and a loading container. Two bound values, the user's data and the rebuy
 * info, are pushed in through abstract setters, and a concrete subclass supplies their bodies.
 * Instances come from the static inflate methods, and the final view references are set once in
 * the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentRebuyInfo;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSportTournamentRebuyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView amountText;

  @NonNull
  public final MaterialTextView feeText;

  @NonNull
  public final MaterialTextView balanceText;

  @NonNull
  public final MaterialTextView limitText;

  /**
   * Error layout behind a ViewStub; it is not inflated until requested, so check isInflated()
   * before touching its views.
   */
  @NonNull
  public final ViewStubProxy errorStub;

  /**
   * Held by reference only; showing and hiding loading is left to the caller.
   */
  @NonNull
  public final LoadingContainerView loadingContainer;

  /**
   * The minimum and maximum options are each an included RadioCardBinding, so their inner views
   * are reached through these objects.
   */
  @NonNull
  public final RadioCardBinding minAmountLayout;

  @NonNull
  public final RadioCardBinding maxAmountLayout;

  @NonNull
  public final MaterialTextView hintText;

  /**
   * Custom input widget; it reads text the user enters, while amountLayout below wraps it.
   */
  @NonNull
  public final CustomTextInputEditText amountInput;

  /**
   * Plain platform RadioGroup. The checked id it reports is a view id, not an amount.
   */
  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Custom layout type around the amount input, held here so callers can change its state
   * directly.
   */
  @NonNull
  public final StateTextInputLayout amountLayout;

  /**
   * Null until setUserData runs, so bound expressions see null at first.
   */
  @Nullable
  @Bindable
  protected UserData userData;

  /**
   * Typed as ProfileHeaderBinding although the name says rebuy options; go by the type when using
   * its views.
   */
  @NonNull
  public final ProfileHeaderBinding rebuyOptions;

  /**
   * Null until setRebuyInfo runs. It is set independently of userData, so either may be present
   * without the other.
   */
  @Nullable
  @Bindable
  protected SportTournamentRebuyInfo rebuyInfo;

  /**
   * Sixteen view references in a fixed order. Several share the MaterialTextView or
   * RadioCardBinding type, so a swapped argument compiles without error.
   */
  protected FragmentSportTournamentRebuyBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final MaterialTextView titleText, @NonNull final MaterialTextView amountText,
      @NonNull final MaterialTextView feeText, @NonNull final MaterialTextView balanceText,
      @NonNull final MaterialTextView limitText, @NonNull final ViewStubProxy errorStub,
      @NonNull final LoadingContainerView loadingContainer,
      @NonNull final RadioCardBinding minAmountLayout,
      @NonNull final RadioCardBinding maxAmountLayout, @NonNull final MaterialTextView hintText,
      @NonNull final CustomTextInputEditText amountInput, @NonNull final RadioGroup optionGroup,
      @NonNull final MaterialButton confirmButton, @NonNull final NestedScrollView scrollView,
      @NonNull final StateTextInputLayout amountLayout,
      @NonNull final ProfileHeaderBinding rebuyOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.amountText = amountText;
    this.feeText = feeText;
    this.balanceText = balanceText;
    this.limitText = limitText;
    this.errorStub = errorStub;
    this.loadingContainer = loadingContainer;
    this.minAmountLayout = minAmountLayout;
    this.maxAmountLayout = maxAmountLayout;
    this.hintText = hintText;
    this.amountInput = amountInput;
    this.optionGroup = optionGroup;
    this.confirmButton = confirmButton;
    this.scrollView = scrollView;
    this.amountLayout = amountLayout;
    this.rebuyOptions = rebuyOptions;
  }

  @NonNull
  public static FragmentSportTournamentRebuyBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // Delegates to the component-taking overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportTournamentRebuyBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // Returns the binding for R.layout.fragment_sport_tournament_rebuy.
    return ViewDataBinding.<FragmentSportTournamentRebuyBinding>inflateInternal(inflater, R.layout.fragment_sport_tournament_rebuy, root, attachToRoot, component);
  }

  /**
   * Accepts null, which clears the bound user data.
   */
  public abstract void setUserData(@Nullable UserData userData);

  /**
   * Accepts null. Bound values are independent of one another, so setting this does not touch
   * userData.
   */
  public abstract void setRebuyInfo(@Nullable SportTournamentRebuyInfo rebuyInfo);
}
