/*
 * Declares the typed view handles and the search text variable for the sport matches layout, and
 * leaves the binding logic to a subclass. inflate turns the layout resource into a binding through
 * the data binding runtime. The subclass constructor passes each resolved view, nested binding and
 * stub proxy into the protected constructor. Callers change the text through setSearchText, which
 * the subclass turns into a rebind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.sports.filter.FilterFabGroup;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for R.layout.fragment_sport_matches. Its only variable is searchText.
 */
public abstract class FragmentSportMatchesBinding extends ViewDataBinding {
  /**
   * All view fields are final handles set once in the constructor; none of them is observed state.
   */
  public final FilterFabGroup filterFabGroup;

  public final LoadingContainerView loadingContainer;

  public final MarketBinding matchesHeader;

  /**
   * Typed as ViewStubProxy, which is part of the layout.
   */
  public final ViewStubProxy pagerAdapterHolder;

  public final RecyclerView matchesList;

  /**
   * sportTabs and matchesHeader are nested bindings, not plain Views.
   */
  public final TitleTextBinding sportTabs;

  public final MaterialToolbar toolbar;

  public final AppBarLayout appBar;

  /**
   * Null until setSearchText is called. Expressions using it must allow null.
   */
  protected String searchText;

  /**
   * Arguments are stored in the fields with the same names, in declaration order.
   */
  protected FragmentSportMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterFabGroup filterFabGroup, LoadingContainerView loadingContainer,
      MarketBinding matchesHeader, ViewStubProxy pagerAdapterHolder, RecyclerView matchesList,
      TitleTextBinding sportTabs, MaterialToolbar toolbar, AppBarLayout appBar) {
    // The local field count tells the runtime how many observable fields the subclass will listen
    // to; the sport matches subclass passes 2, one for each include.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterFabGroup = filterFabGroup;
    this.loadingContainer = loadingContainer;
    this.matchesHeader = matchesHeader;
    this.pagerAdapterHolder = pagerAdapterHolder;
    this.matchesList = matchesList;
    this.sportTabs = sportTabs;
    this.toolbar = toolbar;
    this.appBar = appBar;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the new text
   * reaches the views only on the next binding pass.
   */
  public abstract void setSearchText(String searchText);

  /**
   * Convenience overload using the default component.
   */
  public static FragmentSportMatchesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Here the caller picks the binding component; the shorter overload always passes the default
   * one.
   */
  @Deprecated
  public static FragmentSportMatchesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws if the layout maps to another binding class.
    return (FragmentSportMatchesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sport_matches, root, attachToRoot, component);
  }
}
