/*
 * Typed holder for the sport tournament main fragment layout. It holds two RecyclerViews, one for
 * tournaments and one for matches, along with a title, a loading view, a container and a stub for
 * extra content. A static inflate call builds it from the layout resource, and it declares no
 * bindable variables.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSportTournamentMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView tournamentList;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final LoadingContainerView loadingView;

  /**
   * This is a stub proxy, so its content costs nothing until it is inflated, and its root is null
   * before then. Use isInflated() or getViewStub() to reach it.
   */
  @NonNull
  public final ViewStubProxy emptyStub;

  @NonNull
  public final RecyclerView matchList;

  /**
   * Both lists share the RecyclerView type. tournamentList must come before matchList in the
   * arguments, or each list gets the other's view without a compile error.
   */
  protected FragmentSportTournamentMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, MaterialTextView titleText,
      RecyclerView tournamentList, ViewStubProxy emptyStub, LoadingContainerView loadingView,
      RecyclerView matchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.tournamentList = tournamentList;
    this.emptyStub = emptyStub;
    this.loadingView = loadingView;
    this.matchList = matchList;
  }

  @NonNull
  public static FragmentSportTournamentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. attachToRoot decides whether the result
    // joins root.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportTournamentMainBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment_sport_tournament_main resource and returns its generated binding.
    return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_sport_tournament_main, root, attachToRoot, component);
  }
}
