/*
 * Binds a tournament leaderboard layout made of a loading container, a tab row and a pager that
 * cannot be swiped. The inflate methods create the view tree and return this binding with all
 * three views resolved, so the caller can connect the tabs to the pager and drive the loading
 * state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class LeaderboardBinding extends ViewDataBinding {

  public final LoadingContainerView loadingContainer;

  public final TabLayout tabLayout;

  public final NonSwipeViewPager viewPager;

  protected LeaderboardBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LoadingContainerView loadingContainer,
      final TabLayout tabLayout, final NonSwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContainer = loadingContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Passes the default component from DataBindingUtil to the full overload.
   */
  public static LeaderboardBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaderboardBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    // Returns a binding whose root is added to root only when attachToRoot is true; otherwise root
    // just lends layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bet_race_tournament_details_leaderboard, root, attachToRoot, component);
  }
}
