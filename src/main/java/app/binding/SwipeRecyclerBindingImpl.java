/*
 * Binds a swipe-refresh layout and its list without any variables. Its dirty flags only mark that
 * a first pass is due, and each pass just clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.Jambobet.sport.R;

/**
 * Binding with no variables that wires the list and swipe-refresh views into SwipeListBinding.
 */
public class SwipeRecyclerBindingImpl extends SwipeRecyclerBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the list; slot 0 is the root SwipeRefreshLayout passed as swipeRefresh.
        sViewsWithIds.put(R.id.rv_world_cup_standings, 1);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;
    public SwipeRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 2 covers the root plus the one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SwipeRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching onFieldChange, which handles none.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the mapBindings tag on the root; the list keeps its id-based mapping.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that only resets the flags.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, though nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a rebind only clears the dirty state.
            mDirtyFlags = 0;
        }
    }
}
