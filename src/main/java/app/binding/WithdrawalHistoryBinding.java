/*
 * Maps a withdrawal-history screen into the superclass fields, with no variables to bind. The root
 * is a LoadingContainerView, and inside it sit a coordinator layout, a recycler view, a view stub
 * and a floating action button. The stub is wrapped in a ViewStubProxy tied to this binding. Each
 * executeBindings pass clears the single dirty flag, then runs the stub's binding if the stub has
 * been inflated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class WithdrawalHistoryBinding extends FragmentWithdrawalHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 4 and slot 0 is the root, so mapBindings is asked for 5 slots.
        sViewsWithIds.put(com.Jambobet.sport.R.id.withdrawal_layout, 1);
        sViewsWithIds.put(com.Jambobet.sport.R.id.recycler_view_withdrawal_history, 2);
        sViewsWithIds.put(com.Jambobet.sport.R.id.noResultsStub, 3);
        sViewsWithIds.put(com.Jambobet.sport.R.id.fab_withdrawal_filter, 4);
    }

    private long mDirtyFlags = -1L;

    public WithdrawalHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WithdrawalHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor, not slot order: the button in slot 4
        // comes first and the root in slot 0 second.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[4]
            , (LoadingContainerView) bindings[0]
            , new androidx.databinding.ViewStubProxy((ViewStub) bindings[3])
            , (RecyclerView) bindings[2]
            , (CoordinatorLayout) bindings[1]
            );
        // The root's tag is cleared through loadingView, since that field holds the root view from
        // slot 0.
        this.loadingView.setTag(null);
        // The proxy is tied to this binding so a later inflation of the stub can be bound with
        // this binding's component and found through getBinding.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses: invalidateAll sets it and requests a rebind,
            // and executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and has no effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // the stub's binding only exists once it has been inflated
        if (this.emptyStub.getBinding() != null) {
            // The inflated stub is rebound on every pass, whichever flag value started the pass.
            ViewDataBinding.executeBindingsOn(this.emptyStub.getBinding());
        }
    }
}
