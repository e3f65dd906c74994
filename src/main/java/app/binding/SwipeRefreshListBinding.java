/*
 * Holds final references to a RecyclerView and the SwipeRefreshLayout around it; both are supplied
 * through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {

  public final RecyclerView itemList;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Sets each field once after the base class receives the component, root and field count.
   */
  protected SwipeRefreshListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemList,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.refreshLayout = refreshLayout;
  }
}
