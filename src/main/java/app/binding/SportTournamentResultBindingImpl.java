/*
 * Connects a tournament result layout to its views without any data. The public constructor maps
 * the inflated tree into a five-slot array, and the private one hands slots 1 to 4 to the
 * superclass and keeps slot 0 as the root. One dirty word under this object's lock holds all
 * state: invalidateAll marks it and requests a rebind, and executeBindings only clears it, so a
 * rebind never touches a view. The casts depend on the slot layout from sViewsWithIds, so
 * mapBindings must run before the private constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds a layout with no variables, so executeBindings only clears the dirty state; the views are
 * reached through the four fields set by the superclass.
 */
public class SportTournamentResultBindingImpl extends SportTournamentResultBinding {

    /**
     * Null because the layout has no include tags, so mapBindings creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the slot in the bindings array for that view id; slot 0 is the root, so
        // the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.loading, 1);
        sViewsWithIds.put(com.Jambobet.sport.R.id.page_title, 2);
        sViewsWithIds.put(com.Jambobet.sport.R.id.recycle_view, 3);
        sViewsWithIds.put(com.Jambobet.sport.R.id.tournament_result_holder, 4);
    }

    /**
     * Starts with every bit set, so a binding created but not yet rebound reports pending
     * bindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Kept only so its tag can be cleared; no binding writes to it.
     */
    private final ConstraintLayout rootLayout;

    public SportTournamentResultBindingImpl(DataBindingComponent component, View root) {
        // The 5 is the array size: root plus the four id-mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id even though no variable is stored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work; executeBindings resets it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private SportTournamentResultBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observed local fields, which matches
        // onFieldChange always returning false.
        super(component, root, 0, (LoadingContainerView) bindings[1], (MaterialCardView) bindings[2], (RecyclerView) bindings[3], (FrameLayout) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag keeps the layout tag from being taken as a binding marker later.
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

}
