/*
 * Binds a list screen whose only bound part is an included toolbar binding; the loading container
 * and the RecyclerView are only exposed through the base class. The toolbar is registered as local
 * field 0, so its changes raise bit 0x1 here, and invalidation, pending checks and execution are
 * all passed on to it. No variables are bound, so executeBindings only clears the flags and runs
 * the toolbar's bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * Binding for a LinearLayout root with an included toolbar layout, a loading container and a list.
 * The included binding is tracked as observable field 0.
 */
public class BetShopListBindingImpl extends BetShopListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The included toolbar layout is placed at slot 1 of the bindings array and is attached to the
    // root at index 0.
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
  }

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading, 2);
    sViewsWithIds.put(R.id.recycler_view_bet_shop, 3);
  }

  /**
   * Starts at -1 so a pass is pending from construction; invalidateAll in the constructor sets it
   * to 2.
   */
  private long dirtyFlags = -1L;
  // views
  private final LinearLayout rootLayout;

  public BetShopListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A count of 4 covers the root (0), the include (1), loading (2) and the list (3). It must
    // match the highest slot plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BetShopListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the included toolbar, registered at index 0 by setContainedBinding.
    super(bindingComponent, root, 1
        , (LoadingContainerView) bindings[2]
        , (RecyclerView) bindings[3]
        , (SearchToolbarBinding) bindings[1]
        );
    // Slot 0 is the root layout; it is kept here because the base constructor does not receive it.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // This registers the included binding as local field 0. Its changes then arrive through
    // onFieldChange.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, so one executePendingBindings flushes
    // both.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 means "rebind everything". Bit 0x1 is the included-binding change flag.
      dirtyFlags = 2;
    }
    // The included binding is invalidated too, so a full rebind reaches the toolbar.
    toolbar.invalidateAll();
    // Schedules a pass for this binding, which in turn runs the toolbar's pass.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((SearchToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(SearchToolbarBinding ViewModel, int fieldId) {
    // Any other field id is ignored and returns false, so no rebind follows.
    switch (fieldId) {
      // field id 0 stands for any change of the included binding
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Accepts every id and value, stores nothing, and always returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags are cleared without being read, since no view outside the toolbar depends on
      // them.
      dirtyFlags = 0;
    }
    // The own flags are cleared before the included binding runs. Any change it reports during
    // that run is then kept for the next pass.
    ViewDataBinding.executeBindingsOn(toolbar);
  }
}
