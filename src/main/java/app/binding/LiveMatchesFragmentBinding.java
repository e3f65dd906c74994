/*
 * Abstract data binding for a live matches screen: an app bar with a collapsing toolbar, a
 * floating action button, a coordinator, a header held in a view stub, and two RecyclerViews.
 * Title and subtitle strings are bindable and set through abstract setters that a subclass
 * implements. Callers get an instance from inflate, which loads the fragment_live_matches layout,
 * then wire the lists and push the strings.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class LiveMatchesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * A ViewStubProxy wraps a ViewStub, so the header's views exist only after the stub is inflated;
   * code must check isInflated or inflate it before touching them.
   */
  @NonNull
  public final ViewStubProxy includedHeader;

  /**
   * matchesList and liveList are separate RecyclerViews, and each needs its own layout manager and
   * adapter before it shows any items.
   */
  @NonNull
  public final RecyclerView matchesList;

  @NonNull
  public final RecyclerView liveList;

  /**
   * Both strings are nullable, and setTitle and setSubtitle accept null.
   */
  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  protected LiveMatchesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      FloatingActionButton floatingButton, CoordinatorLayout coordinator,
      ViewStubProxy includedHeader, RecyclerView matchesList,
      RecyclerView liveList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.floatingButton = floatingButton;
    this.coordinator = coordinator;
    this.includedHeader = includedHeader;
    this.matchesList = matchesList;
    this.liveList = liveList;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  @NonNull
  public static LiveMatchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil; with attachToRoot false, root only lends
    // layout parameters, as a fragment's onCreateView needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LiveMatchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_live_matches, root, attachToRoot, component);
  }
}
