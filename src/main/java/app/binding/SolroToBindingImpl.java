/*
 * Concrete binding for a layout with a CoordinatorLayout root, a RecyclerView and a ViewStub for
 * an empty state. It binds no variables, so its only work is forwarding pending bindings to
 * whatever layout the stub inflated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;

public class SolroToBindingImpl extends SolroToBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps ids to slots in the bindings array: 0 is the root, 1 the RecyclerView, 2 the
        // ViewStub, which is why mapBindings asks for 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_friend_to_friend_history, 1);
        sViewsWithIds.put(R.id.noResultsStub, 2);
    }

    /**
     * Nonzero means a rebind is pending; reads and writes take this instance's lock.
     */
    private long mDirtyFlags;

    public SolroToBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks one dirty bit; requestRebind then schedules executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated with a data-bound layout, so nested
        // bindings run only after that.
        if (this.emptyStateStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.emptyStateStub.getBinding());
        }
    }

    private SolroToBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CoordinatorLayout) bindings[0], new ViewStubProxy((ViewStub) bindings[2]), (RecyclerView) bindings[1]);
        // Starts with all bits set, but invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1;
        this.root.setTag(null);
        // Links the proxy to this binding so the layout it inflates is bound under it.
        this.emptyStateStub.setContainingBinding(this);
        setRootTag(view);
        invalidateAll();
    }
}
