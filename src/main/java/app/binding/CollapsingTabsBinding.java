/*
 * Holds references to a coordinator layout with a collapsing app bar above a tab strip and a
 * ViewPager2. A profile header and an announce toolbar are included as their own bindings. It
 * declares no inflate factory and no settable variables, so it only exposes the views passed to
 * its constructor.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class CollapsingTabsBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final CoordinatorLayout coordinatorLayout;

  public final ProfileHeaderBinding pagerHeader;

  public final TabLayout tabLayout;

  public final HomeAnnounceBinding toolbarBinding;

  public final ViewPager2 viewPager;

  /**
   * Parameters come in a different order from the fields, but each has a distinct type, so a
   * misordered call fails to compile rather than mixing up views.
   */
  protected CollapsingTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, HomeAnnounceBinding toolbarBinding,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      TabLayout tabLayout, ProfileHeaderBinding pagerHeader, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.pagerHeader = pagerHeader;
    this.tabLayout = tabLayout;
    this.toolbarBinding = toolbarBinding;
    this.viewPager = viewPager;
  }
}
