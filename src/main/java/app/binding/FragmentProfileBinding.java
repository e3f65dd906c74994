/*
 * Gives typed access to the fragment_profile layout: a status header binding, five card views, a
 * toolbar, and a ProfileViewModel that the layout binds. The caller inflates through one of the
 * static methods and then passes the view model to setViewModel. A concrete subclass implements
 * that setter. The view references are final and set once in the constructor, so they point at the
 * same views for the life of the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.profile.ProfileViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Included layout binding; the header's inner views are reached through it, not as fields here.
   */
  @NonNull
  public final UserStatusBinding profileHeader;

  /**
   * The five cards that follow are typed only as MaterialCardView. Anything they show or do on
   * click is set up by the caller or the layout, not in this class.
   */
  @NonNull
  public final MaterialCardView cardPersonal;

  @NonNull
  public final MaterialCardView cardSecurity;

  @NonNull
  public final MaterialCardView cardLimits;

  @NonNull
  public final MaterialCardView cardPayment;

  @NonNull
  public final MaterialCardView cardDocuments;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Null until setViewModel runs. Expressions in the layout that read it see null before then.
   */
  @Nullable
  @Bindable
  protected ProfileViewModel viewModel;

  /**
   * Takes the seven view references in a fixed order, so each argument must match the parameter it
   * lands in; two MaterialCardView arguments can be swapped without a compile error.
   */
  protected FragmentProfileBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final UserStatusBinding profileHeader,
      @NonNull final MaterialCardView cardPersonal,
      @NonNull final MaterialCardView cardSecurity, @NonNull final MaterialCardView cardLimits,
      @NonNull final MaterialCardView cardPayment,
      @NonNull final MaterialCardView cardDocuments,
      @NonNull final MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileHeader = profileHeader;
    this.cardPersonal = cardPersonal;
    this.cardSecurity = cardSecurity;
    this.cardLimits = cardLimits;
    this.cardPayment = cardPayment;
    this.cardDocuments = cardDocuments;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates to the component-taking overload with the DataBindingUtil default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // Returns the binding created for R.layout.fragment_profile.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * The only way this type exposes to change the bound view model; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
}
