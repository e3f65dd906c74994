/*
 * Maps a screen holding a loading container, a current-period row with a date text, two recycler
 * views and a view stub into the superclass fields, with no variables to bind. The stub is wrapped
 * in a ViewStubProxy and linked back to this binding. Once the stub has been inflated, its own
 * binding is executed inside this binding's executeBindings. Dirty state is a single flag: -1 at
 * creation, 0x1 after invalidateAll and 0 after a pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.textview.MaterialTextView;

public class LoadingPeriodBinding extends FragmentSportTournamentMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 6 and the root takes slot 0, so the slot count of 7 passed to
        // mapBindings must cover all of them.
        sViewsWithIds.put(com.Jambobet.sport.R.id.loading, 1);
        sViewsWithIds.put(com.Jambobet.sport.R.id.current_period, 2);
        sViewsWithIds.put(com.Jambobet.sport.R.id.current_period_date, 3);
        sViewsWithIds.put(com.Jambobet.sport.R.id.current_rv, 4);
        sViewsWithIds.put(com.Jambobet.sport.R.id.upcoming_rv, 5);
        sViewsWithIds.put(com.Jambobet.sport.R.id.guestMode, 6);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public LoadingPeriodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LoadingPeriodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order: slot
        // 2 comes first and slot 1 comes fifth.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (MaterialTextView) bindings[3]
            , (RecyclerView) bindings[4]
            , new androidx.databinding.ViewStubProxy((ViewStub) bindings[6])
            , (LoadingContainerView) bindings[1]
            , (RecyclerView) bindings[5]
            );
        // The proxy is linked to this binding before the stub can inflate, so the inflated view
        // can be bound with this binding's component and later reached through getBinding.
        this.emptyStub.setContainingBinding(this);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after it has been mapped into rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any variable id is reported as handled, though no variable is stored.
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
            // The stub's binding runs synchronously within this pass, so its views are current by
            // the time this binding finishes.
            ViewDataBinding.executeBindingsOn(this.emptyStub.getBinding());
        }
    }
}
