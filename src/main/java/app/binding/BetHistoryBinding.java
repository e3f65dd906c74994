/*
 * Binds a bet-history screen from views found by id: a filter button, a swipe-refresh layout, a
 * list and a stub for an empty state, with the loading container as root. It has no bound
 * variables. Each rebind only clears the dirty flag and forwards pending bindings to the stub's
 * own binding once that exists. The public constructor maps the view tree, and the private one
 * hands the views to the superclass, links the stub and schedules the first bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BetHistoryBinding extends EvtaVioChildBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the bindings array; slot 0 is the root, so these ids fill slots 1 to
   * 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.noEvtaVioStub, 1);
    sViewsWithIds.put(R.id.swipeLayout, 2);
    sViewsWithIds.put(R.id.recycler_view_bet_history, 3);
    sViewsWithIds.put(R.id.filterFab, 4);
  }
  /**
   * Starts with all bits set, so a bind counts as pending until the first executeBindings clears
   * it.
   */
  private long dirtyFlags = -1L;

  public BetHistoryBinding(DataBindingComponent bindingComponent, View root) {
    // The count 5 sizes the array for the root plus the four id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BetHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FloatingActionButton) bindings[4]
        , (LoadingContainerView) bindings[0]
        , new ViewStubProxy((ViewStub) bindings[1])
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[2]
        );
    // The loading container is the root from slot 0, and its tag is cleared once the superclass
    // has stored it.
    this.loadingView.setTag(null);
    // Linking the proxy to this binding lets the stub's binding, once inflated, be tied to this
    // one so executeBindings can forward to it.
    includedView.setContainingBinding(this);
    setRootTag(root);
    // Runs last, so the first bind is requested only after the views and the root tag are in
    // place.
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // the stub's binding exists only once the stub has been inflated
    if (includedView.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(includedView.getBinding());
    }
  }
}
