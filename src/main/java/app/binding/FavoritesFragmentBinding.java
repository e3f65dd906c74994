/*
 * Binds the favorites screen and its FavoritesMatchesViewModel. The layout splits into a loading
 * holder with its LoadingContainerView, a content holder with two lists, an empty-state container,
 * title and count texts, a tab stub that is inflated on demand and an included toolbar. A fragment
 * inflates it through inflate and then calls setViewModel; the view model field stays unset until
 * then.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.favorites.FavoritesMatchesViewModel;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class FavoritesFragmentBinding extends ViewDataBinding {

  /**
   * Separate from contentHolder, so loading and content can be shown or hidden independently.
   */
  public final FrameLayout loadingHolder;

  public final LoadingContainerView loadingContainer;

  public final TextView titleText;

  public final FrameLayout contentHolder;

  /**
   * Tabs are inflated only on request; read them through this proxy's getBinding, which stays null
   * before inflation.
   */
  public final ViewStubProxy tabsSection;

  /**
   * Two RecyclerViews exist here, matchesList and favoritesList, each needing its own adapter and
   * layout manager.
   */
  public final RecyclerView matchesList;

  public final RecyclerView favoritesList;

  public final LinearLayout emptyContainer;

  public final TextView countText;

  /**
   * The included toolbar_main layout.
   */
  public final ToolbarMainBinding toolbar;

  /**
   * Written by the concrete subclass's setViewModel; never assigned in this class.
   */
  protected FavoritesMatchesViewModel viewModel;

  /**
   * Argument order does not follow the field order, and loadingHolder and contentHolder share the
   * type FrameLayout, as do the two lists and the two texts, so a swapped argument would still
   * compile.
   */
  protected FavoritesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout loadingHolder,
      FrameLayout contentHolder, RecyclerView matchesList,
      LinearLayout emptyContainer, LoadingContainerView loadingContainer,
      ViewStubProxy tabsSection, RecyclerView favoritesList,
      TextView titleText, TextView countText,
      ToolbarMainBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingHolder = loadingHolder;
    this.contentHolder = contentHolder;
    this.matchesList = matchesList;
    this.emptyContainer = emptyContainer;
    this.loadingContainer = loadingContainer;
    this.tabsSection = tabsSection;
    this.favoritesList = favoritesList;
    this.titleText = titleText;
    this.countText = countText;
    this.toolbar = toolbar;
  }

  /**
   * Call after inflate; the constructor does not take the model.
   */
  public abstract void setViewModel(FavoritesMatchesViewModel viewModel);

  public static FavoritesFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoritesFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_favorites with the given component and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorites, root, attachToRoot, component);
  }
}
