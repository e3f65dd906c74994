/*
 * Gives typed access to the views of the fragment_match_details_live layout and to three values
 * that layout is bound to: tournament name, subtitle and period. A caller gets an instance from
 * one of the static inflate methods, reads the final view references captured by the constructor,
 * and pushes data in through the abstract setters. A concrete subclass supplies the setter bodies.
 * Until a setter runs, the two String values are null and period is 0.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoCustomView;

public abstract class FragmentMatchDetailsLiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @Nullable
  @Bindable
  protected String tournamentName;

  @Nullable
  @Bindable
  protected String subtitle;

  /**
   * Wraps a ViewStub, whose layout is inflated only on demand. Check isInflated() before reaching
   * the stub's views or binding.
   */
  @NonNull
  public final ViewStubProxy stubProxy;

  /**
   * Binding of an included layout, so its own views are reached through this object rather than
   * directly.
   */
  @NonNull
  public final MatchScoreBinding liveInfoStub;

  @NonNull
  public final LiveInfoCustomView liveInfoView;

  @NonNull
  public final TextView titleText;

  /**
   * Primitive, so it reads 0 until setPeriod is called, and a period of 0 cannot be told apart
   * from one never set.
   */
  @Bindable
  protected int period;

  protected FragmentMatchDetailsLiveBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final ConstraintLayout rootLayout, @NonNull final ViewStubProxy stubProxy,
      @NonNull final MatchScoreBinding liveInfoStub, @NonNull final TextView titleText,
      @NonNull final LiveInfoCustomView liveInfoView) {
    // The superclass must get the root view first; the fields below only store references that the
    // caller has already resolved.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.stubProxy = stubProxy;
    this.liveInfoStub = liveInfoStub;
    this.titleText = titleText;
    this.liveInfoView = liveInfoView;
  }

  /**
   * Delegates to the four-argument overload, passing whatever component DataBindingUtil currently
   * holds as its default.
   */
  @NonNull
  public static FragmentMatchDetailsLiveBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchDetailsLiveBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is true, the new view is
    // added to root, so root must then be non-null.
    return ViewDataBinding.<FragmentMatchDetailsLiveBinding>inflateInternal(inflater, R.layout.fragment_match_details_live, root, attachToRoot, component);
  }

  public abstract void setSubtitle(String subtitle);

  public abstract void setTournamentName(@Nullable String tournamentName);

  public abstract void setPeriod(int period);
}
