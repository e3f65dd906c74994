/*
 * Binds the fragment_sports layout. It is a CoordinatorLayout screen with an AppBarLayout and
 * CollapsingToolbarLayout, an action button, a title and counter text, a filter FAB group, a
 * filter card, two RecyclerView lists named sportsList and matchList, and included header and
 * footer TitleTextBinding layouts. Two @Bindable strings, title and subtitle, are exposed to the
 * layout's expressions through abstract setters. Callers inflate through the static methods, set
 * the two strings, and drive every other view through its final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.sports.filter.FilterFabGroup;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class SportsBinding extends ViewDataBinding {
  /**
   * Material app bar. Scroll-driven collapsing depends on it living inside the coordinator field's
   * CoordinatorLayout.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Collapses with the app bar as content scrolls, when the layout's scroll flags allow it.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView titleText;

  /**
   * FilterFabGroup is an app-specific view type held here only as a reference.
   */
  @NonNull
  public final FilterFabGroup filterFab;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Both sportsList and matchList are separate RecyclerView fields. Each needs its own adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView sportsList;

  @NonNull
  public final MaterialCardView filterCard;

  /**
   * Binding of an included layout. The header's views are fields on it, and the footer has the
   * same type.
   */
  @NonNull
  public final TitleTextBinding headerContainer;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TitleTextBinding footerContainer;

  @NonNull
  public final RecyclerView matchList;

  /**
   * Null until setTitle is called. Layout expressions reading it see null before then.
   */
  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  /**
   * Assigns all thirteen view references once. Argument order must match the parameters, because
   * several share a type, such as the two RecyclerViews and the two TitleTextBindings.
   */
  protected SportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton actionButton, FrameLayout contentFrame,
      CollapsingToolbarLayout collapsingToolbar, TextView titleText, FilterFabGroup filterFab,
      CoordinatorLayout coordinator, RecyclerView sportsList, MaterialCardView filterCard,
      TitleTextBinding headerContainer, TextView counterText, TitleTextBinding footerContainer,
      RecyclerView matchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
    this.collapsingToolbar = collapsingToolbar;
    this.titleText = titleText;
    this.filterFab = filterFab;
    this.coordinator = coordinator;
    this.sportsList = sportsList;
    this.filterCard = filterCard;
    this.headerContainer = headerContainer;
    this.counterText = counterText;
    this.footerContainer = footerContainer;
    this.matchList = matchList;
  }

  /**
   * Abstract, so the concrete subclass applies the value. Both setters accept null.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  @NonNull
  public static SportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes DataBindingUtil's default component, which is null when none was registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Each call inflates a fresh fragment_sports tree. The root joins parent only when
    // attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sports, parent, attachToParent, component);
  }
}
