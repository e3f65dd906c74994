/*
 * Binds a list screen's toolbar and RecyclerView, under a LinearLayout root, as typed references
 * passed to TournamentFilterListBinding. It binds no variables, so its only pending state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.google.android.material.appbar.MaterialToolbar;

public class DataListBinding extends TournamentFilterListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view_data, 2);
    }

    public DataListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots are mapped: the root at 0, the toolbar at 1 and the recycler view at 2,
        // matching sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));

    }

    private DataListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The recycler view comes before the toolbar, the order the superclass constructor takes
        // them in.
        super(bindingComponent, view, 0, (RecyclerView) bindings[2], (MaterialToolbar) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Invalidating during construction sets the flags to 1 and queues the first rebind, which
        // clears them to 0.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means invalidateAll has run since the last executeBindings, or the initial
            // -1 is still in place.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything, because no variables are bound.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
