package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a layout that is just a RecyclerView. It has no variables; dirty bit 0x1 only marks
 * invalidation.
 */
public class SimpleRecyclerBinding extends RecyclerListBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public SimpleRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the RecyclerView itself is the root, found by its tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 0x1, includes, viewsWithIds));
    }

    private SimpleRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0x0, (RecyclerView) bindings[0x0]);
        this.mDirtyFlags = -1;
        // Clearing the tag keeps the root from being bound again by a later scan.
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return <code>true</code> if any binding is still waiting to be executed, <code>false</code> otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only effect is that hasPendingBindings returns true until the next pass.
            this.mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    /**
     * Accepts any variable id; this layout has no variables.
     * @return always <code>true</code>.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * This layout observes no fields.
     * @return always <code>false</code>.
     */
    @Override
    protected boolean onFieldChange(int localFieldId,  Object object, int fieldId) {
        return false;
    }

    /**
     * Executes pending binding operations.
     */
    @Override
    protected void executeBindings() {
        // No view is bound; the pass only resets the dirty state.
        synchronized(this) {
            this.mDirtyFlags = 0x0;
        }
    }
}
