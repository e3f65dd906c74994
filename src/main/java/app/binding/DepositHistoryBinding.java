/*
 * Binds the deposit-history layout to its view fields. The constructor maps six views by slot
 * index from the inflated root, hands them to the parent binding and schedules a first rebind. The
 * layout declares no variables, so each rebind only clears the single dirty bit. It then forwards
 * execution to the empty-state stub's own binding once that stub has been inflated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DepositHistoryBinding extends DepositHistoryFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, starting at 1. Slot 0 is the root cast to
     * LoadingContainerView, which is why mapBindings is given a size of 6.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.depositHistoryLayout, 1);
        sViewsWithIds.put(R.id.recycler_view_deposit_history, 2);
        sViewsWithIds.put(R.id.noResultsStub, 3);
        sViewsWithIds.put(R.id.fab_deposit_filter, 4);
        sViewsWithIds.put(R.id.deposit_child_content_holder_left, 5);
    }

    
    // variables
    private long dirtyFlags = -1L;
    
    public DepositHistoryBinding(DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    private DepositHistoryBinding(DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (CoordinatorLayout) bindings[1]
            , (FloatingActionButton) bindings[4]
            , (LoadingContainerView) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[3])
            , (RecyclerView) bindings[2]
            );
        this.loadingView.setTag(null);
        // Links the stub to this binding so that, once inflated, its binding can be driven from
        // executeBindings here.
        this.emptyState.setContainingBinding(this);

        setRootTag(root);
        // Marks the full-refresh bit and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so the nested pass is skipped until
        // then.
        if (this.emptyState.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.emptyState.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
