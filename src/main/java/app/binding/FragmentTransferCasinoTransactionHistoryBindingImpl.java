/*
 * Resolves the seven views of the casino transaction history layout into its base binding and
 * keeps a single pending bit. mapBindings fills the slots from the root and the id table. The
 * private constructor hands them to the superclass in its own order and wraps the empty-result
 * stub in a proxy. executeBindings only clears the bit and, once the stub has been inflated, runs
 * the binding created from it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Binds the casino transaction history layout: list, filter button, side holder and an
 * empty-result stub, with no variables.
 */
public class FragmentTransferCasinoTransactionHistoryBindingImpl extends FragmentTransferCasinoTransactionHistoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; all seven views, slots 0 to 6, are found by id or as the root.
        sIncludes = null;
        // Slot 0 is the root, the loading container, so it needs no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.casinoHistoryLayout, 1);
        sViewsWithIds.put(com.Jambobet.sport.R.id.transactionHistoryLayout, 2);
        sViewsWithIds.put(com.Jambobet.sport.R.id.recycler_view_transaction_history, 3);
        sViewsWithIds.put(com.Jambobet.sport.R.id.noResultsStub, 4);
        sViewsWithIds.put(com.Jambobet.sport.R.id.fab_transaction_filter, 5);
        sViewsWithIds.put(com.Jambobet.sport.R.id.child_content_holder_left, 6);
    }

    public FragmentTransferCasinoTransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The view arguments are reordered: slot 1, the coordinator layout, is the first view
     * argument, while slot 0 is the fourth.
     */
    private FragmentTransferCasinoTransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so no field change can mark this binding dirty.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[4])
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // The root's binding tag is cleared once mapping is done; setRootTag then links the view
        // back to this binding.
        this.loadingContainer.setTag(null);
        // The empty stub needs its owner set so a binding inflated from it later is tied to this
        // one.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 only marks that one bind pass is still due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the own bit is checked; the stub's binding is never asked whether it is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No layout variables are declared, so any id is reported as accepted and ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bits to test, so every pass does the same work: it clears the flag and
            // then looks at the stub.
            mDirtyFlags = 0;
        }
        // The empty-state binding exists only once the stub has been inflated; until then there is
        // nothing to run.
        if (this.emptyStub.getBinding() != null) {
            executeBindingsOn(this.emptyStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
