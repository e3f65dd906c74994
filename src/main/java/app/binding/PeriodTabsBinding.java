/*
 * Binds a layout made of one tab layout inside a root constraint layout, both mapped by id at
 * construction. The tab layout goes to the superclass, and the root is kept here. There are no
 * bound variables or observed fields. invalidateAll sets the dirty flag and requests a rebind, and
 * executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.tabs.TabLayout;

public class PeriodTabsBinding extends TabsBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tab_layout_periods, 1);
  }
  private long dirtyFlags = -1L;
  // views
  private final ConstraintLayout rootLayout;

  public PeriodTabsBinding(DataBindingComponent bindingComponent, View root) {
    // Size 2 holds the root in slot 0 and the tab layout in slot 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private PeriodTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TabLayout) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag the binding layout used to locate the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Placed after every field is set, so the first requested bind sees complete state.
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reports a pending bind from construction until the first executeBindings sets the flag to
      // 0.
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
      // No view depends on a variable, so the only work is resetting the flag.
      dirtyFlags = 0;
    }
  }
}
