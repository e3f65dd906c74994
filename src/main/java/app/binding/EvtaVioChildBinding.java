/*
 * Exposes the floating action button, loading container, view stub proxy, list and
 * swipe-to-refresh layout of the fragment_my_bets_child layout. It inflates that layout through
 * the data binding framework with either the default or a given binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class EvtaVioChildBinding extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final LoadingContainerView loadingView;

  /**
   * A ViewStubProxy rather than a view: the stubbed layout is not inflated until the stub is, so
   * its inner view or binding is reachable only after that.
   */
  public final ViewStubProxy includedView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  protected EvtaVioChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, LoadingContainerView loadingView, ViewStubProxy includedView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.loadingView = loadingView;
    this.includedView = includedView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public static EvtaVioChildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component set through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvtaVioChildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<EvtaVioChildBinding>inflateInternal(inflater, R.layout.fragment_my_bets_child, parent, attachToParent, component);
  }
}
