/*
 * Holds view references for a screen built around a SwipeRefreshLayout with two RecyclerView
 * lists, header and footer text views, and an empty-state text view. It declares no bindable
 * variables and no inflate helpers, so callers obtain it through the data binding library and use
 * it purely as a set of final view fields assigned once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListRefreshBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  /**
   * The refresh spinner does not stop on its own. Callers end it with setRefreshing(false) once
   * loading finishes.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView footerText;

  protected ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, RecyclerView firstList, RecyclerView secondList,
      SwipeRefreshLayout refreshLayout, TextView headerText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.firstList = firstList;
    this.secondList = secondList;
    this.refreshLayout = refreshLayout;
    this.headerText = headerText;
    this.footerText = footerText;
  }
}
