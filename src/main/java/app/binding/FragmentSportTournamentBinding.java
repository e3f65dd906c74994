/*
 * Binds fragment_sport_tournament: an AppBarLayout, a header ViewStubProxy, a
 * LoadingContainerView, a TabLayout, a NonSwipeViewPager and an included ProfileHeaderBinding. The
 * constructor only stores what it is given. The two inflate overloads create instances from the
 * layout resource, and the shorter one fills in the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSportTournamentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * A stub proxy, so the header view is created only when the stub is inflated, and callers must
   * check isInflated before using it.
   */
  @NonNull
  public final ViewStubProxy header;

  @NonNull
  public final LoadingContainerView loadingView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The nested binding of an included layout named includeTabs, which is separate from the
   * tabLayout field above.
   */
  @NonNull
  public final ProfileHeaderBinding includeTabs;

  @NonNull
  public final NonSwipeViewPager viewPager;

  protected FragmentSportTournamentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ViewStubProxy header, LoadingContainerView loadingView,
      TabLayout tabLayout, ProfileHeaderBinding includeTabs, NonSwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.header = header;
    this.loadingView = loadingView;
    this.tabLayout = tabLayout;
    this.includeTabs = includeTabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSportTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the given layout; attachToRoot decides whether the inflated tree is
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sport_tournament, root, attachToRoot, component);
  }
}
