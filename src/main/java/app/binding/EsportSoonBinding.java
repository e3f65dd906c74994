/*
 * Binds a list screen made of a frame container, a filter button group, a recycler view, a nested
 * empty-state binding and a view stub. The stub is reached through a ViewStubProxy, which holds
 * the stub until it is inflated and the inflated view afterwards. Inflation goes through the
 * static factories, with the short overload supplying the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.application.sports.filter.FilterFabGroup;

public abstract class EsportSoonBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final FilterFabGroup filterGroup;

  /**
   * Check whether the proxy is inflated before using its inflated view; until then only the stub
   * itself is available.
   */
  public final ViewStubProxy stubProxy;

  public final RecyclerView recyclerView;

  public final TitleTextBinding emptyState;

  protected EsportSoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FilterFabGroup filterGroup, ViewStubProxy stubProxy,
      RecyclerView recyclerView, TitleTextBinding emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.filterGroup = filterGroup;
    this.stubProxy = stubProxy;
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
  }

  public static EsportSoonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EsportSoonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_esport_soon, root, attachToRoot, component);
  }
}
