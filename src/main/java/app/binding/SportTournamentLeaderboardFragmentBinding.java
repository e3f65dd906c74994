/*
 * Abstract data binding for a tournament leaderboard screen: an app bar with a collapsing toolbar
 * and floating button, a header in a view stub, a loading container, and a content area holding
 * tabs, a title, a view pager and an empty-state text. It declares no bindable variables, so
 * callers drive these views directly. inflate loads the fragment_sport_tournament_leaderboard
 * layout and stores each view once in a final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class SportTournamentLeaderboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton floatingButton;

  /**
   * A ViewStubProxy wraps a ViewStub, so the header's views exist only after the stub is inflated;
   * check isInflated or inflate it before touching them.
   */
  @NonNull
  public final ViewStubProxy includedHeader;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * tabs and viewPager are separate views, and nothing here links them; the caller must connect
   * them, for instance with TabLayout.setupWithViewPager.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * emptyText and contentLayout both exist in the layout at once; which of them is visible is not
   * decided in this class.
   */
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final NonSwipeViewPager viewPager;

  /**
   * Parameters are matched by position, so a subclass must pass the ten views in exactly this
   * order.
   */
  protected SportTournamentLeaderboardFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      FloatingActionButton floatingButton, ViewStubProxy includedHeader,
      LoadingContainerView loadingContainer, LinearLayout contentLayout, TabLayout tabs,
      TextView emptyText, MaterialTextView titleText, NonSwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.floatingButton = floatingButton;
    this.includedHeader = includedHeader;
    this.loadingContainer = loadingContainer;
    this.contentLayout = contentLayout;
    this.tabs = tabs;
    this.emptyText = emptyText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SportTournamentLeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil; with attachToRoot false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportTournamentLeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_sport_tournament_leaderboard, root, attachToRoot, component);
  }
}
