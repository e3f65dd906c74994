/*
 * Data binding for a transaction history screen. It maps the toolbar, recycler view, filter
 * button, deposit and transaction layouts and a child holder into base fields, and wraps a
 * no-results view stub. Nothing is observed and no variables exist, so a binding pass clears the
 * flags and runs the stub's binding once the stub has been inflated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class TransactionHistoryBinding extends FragmentTransactionHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // There are no included layouts: the eight mapBindings slots are the root in slot 0 plus
        // the seven ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.depositHistoryLayout, 1);
        sViewsWithIds.put(R.id.transactionHistoryLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recycler_view_transaction_history, 4);
        sViewsWithIds.put(R.id.noResultsStub, 5);
        sViewsWithIds.put(R.id.fab_transaction_filter, 6);
        sViewsWithIds.put(R.id.child_content_holder_left, 7);
    }

    public TransactionHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TransactionHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[7],
                (CoordinatorLayout) bindings[1],
                (FloatingActionButton) bindings[6],
                (LoadingContainerView) bindings[0],
                new ViewStubProxy((ViewStub) bindings[5]),
                (RecyclerView) bindings[4],
                (MaterialToolbar) bindings[3],
                (ConstraintLayout) bindings[2]);
        // All bits are set, then invalidateAll narrows them to bit 1.
        this.mDirtyFlags = -1;
        this.loadingView.setTag(null);
        // Lets the binding created when the stub inflates attach to this one, so executeBindings
        // can run it.
        this.header.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as set while storing nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so earlier passes skip it.
        if (this.header.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.header.getBinding());
        }

    }
}
