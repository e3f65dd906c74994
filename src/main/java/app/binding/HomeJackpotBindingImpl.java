/*
 * Binds a jackpot section whose root ShimmerFrameLayout contains an included layout_jackpot_view
 * and a RecyclerView found by id. It has no variables of its own, and its dirty flags track only a
 * full rebind (0x2) and whole-object changes of the include (0x1). Whatever the flags hold,
 * executeBindings clears them and runs the include's pending bindings. invalidateAll and
 * hasPendingBindings both reach down into the include as well.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Jackpot section binding that delegates the rendering to the included layout_jackpot_view
 * binding.
 */
public class HomeJackpotBindingImpl extends HomeJackpotBinding {

  /**
   * Both tables are filled in the static block at the end of the class. That block runs when the
   * class is initialized, before any constructor, so mapBindings always sees them set.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Read and written only inside blocks synchronized on this binding.
   */
  private long mDirtyFlags;

  public HomeJackpotBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // Three view slots: root shimmer at 0, included content at 1, recycler at 2, matching the
    // static tables below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private HomeJackpotBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // One observed local field: slot 0 is the included content binding, so its changes reach
    // onFieldChange.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        , (ShimmerFrameLayout) bindings[0]
        , (JackpotViewBinding) bindings[1]
    );
    // All bits set until invalidateAll narrows the flags to the full-rebind bit.
    this.mDirtyFlags = -1;
    // The root's binding tag is cleared once it is captured in the shimmerLayout field.
    this.shimmerLayout.setTag(null);
    // Registers the include as a child so lifecycle and rebind scheduling propagate into it.
    setContainedBinding(this.contentBinding);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is the full-rebind bit; bit 0x1 is reserved for changes of the included binding.
      this.mDirtyFlags = 0x2L;
    }
    // The include keeps its own dirty state, so it has to be invalidated separately.
    this.contentBinding.invalidateAll();
    // requestRebind schedules executeBindings, which then also runs the include.
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts too, because executeBindings runs it.
    if (this.contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // No variables exist here, yet every id is reported as accepted.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Only local field 0 exists here; any other id returns false and requests nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((JackpotViewBinding) object, fieldId);
    }
    return false;
  }

  /**
   * The parameter holds the included JackpotViewBinding. The bit it sets is never tested, because
   * executeBindings reads no flags, so its only effect is a pending pass that runs the include.
   */
  private boolean onChangeViewModel(final JackpotViewBinding ViewModel, final int fieldId) {
    // Field id 0 means any property of the observed object changed.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being read, because no view of this binding depends on them.
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
    // This binding only clears its flags; all visible work happens in the include.
    ViewDataBinding.executeBindingsOn(this.contentBinding);
  }

  static {
    sViewsWithIds = new SparseIntArray();
    // The recycler is reached by id only, with no binding expression, so it gets slot 2.
    sViewsWithIds.put(R.id.jackpot_recycle, 2);
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include in root slot 0 goes into bindings slot 1 and inflates layout_jackpot_view.
    sIncludes.setIncludes(0, new String[] {"layout_jackpot_view"}, new int[] {1}, new int[] {R.layout.layout_jackpot_view});
  }
}
