/*
 * Finds the card-choice views by id, hands them to the abstract base and keeps a single dirty bit.
 * Construction calls invalidateAll, which sets the bit and requests a rebind. executeBindings only
 * clears the bit, because nothing in the layout takes bound values, so hasPendingBindings is true
 * from construction until the first pass has run.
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
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for a LinearLayout with a toolbar, a loading container and a list. It declares no
 * variables and no observed fields.
 */
public class FragmentChooseCardBindingImpl extends FragmentChooseCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array that mapBindings builds. These slot numbers must
   * match the indexes the private constructor reads.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.loading, 2);
    sViewsWithIds.put(R.id.recycler_view_choose_card, 3);
  }
  /**
   * At -1 every bit is set, so the binding is pending until the first run.
   */
  private long dirtyFlags = -1L;
  // views
  private final LinearLayout rootLayout;

  public FragmentChooseCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A count of 4 covers the root at slot 0 plus the three ids mapped to slots 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each mapped slot to its view type: slot 2 is the loading container, 3 is the list and 1
   * is the toolbar. The root in slot 0 is kept privately.
   */
  private FragmentChooseCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LoadingContainerView) bindings[2]
        , (RecyclerView) bindings[3]
        , (MaterialToolbar) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's layout tag is cleared once the root is captured. setRootTag then links the root
    // view back to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so one pass runs on the first frame.
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    // Reads the bit under the same lock that invalidateAll and executeBindings use to write it.
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag and means "rebind everything".
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The layout has no observed fields, so no change is ever reported as needing a rebind.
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
      // There is nothing to bind. Clearing the bit is what makes hasPendingBindings return false
      // afterwards.
      dirtyFlags = 0;
    }
  }
}
