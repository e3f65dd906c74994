/*
 * Gives typed access to the fragment_search layout: a loading container, a tab layout, an included
 * search toolbar binding and a view pager. The class declares no bindable values and no setters.
 * Callers inflate it through the static methods and then wire the tabs, pager and toolbar
 * themselves through these final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * Custom wrapper widget, held by reference only; this class does nothing with it.
   */
  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The included toolbar layout.
   */
  @NonNull
  public final SearchToolbarBinding toolbar;

  /**
   * Its type name suggests swipe paging is restricted, so callers would move between pages through
   * the tab layout or code rather than gestures.
   */
  @NonNull
  public final NonSwipeViewPager viewPager;

  /**
   * Four view arguments in a fixed order; only the superclass call comes before the plain field
   * stores.
   */
  protected FragmentSearchBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final LoadingContainerView loadingContainer,
      @NonNull final TabLayout tabLayout, @NonNull final SearchToolbarBinding toolbar,
      @NonNull final NonSwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContainer = loadingContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates using the component DataBindingUtil holds as default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // Inflates R.layout.fragment_search; when attachToRoot is true, root must not be null.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }
}
