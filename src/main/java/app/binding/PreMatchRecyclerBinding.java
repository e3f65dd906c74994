/*
 * Concrete HomeTopSportChildBinding for a layout whose only mapped child is a
 * VeilRecyclerFrameView, found by id and handed to the parent constructor. It binds no variables:
 * setVariable accepts any id without storing anything, and executeBindings only clears the dirty
 * flags. hasPendingBindings therefore turns false after the first pass and stays false until
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public class PreMatchRecyclerBinding extends HomeTopSportChildBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // No binding tags are needed; the recycler is found by its id into slot 1, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.top_sport_pre_match_recycler, 1);
    }
    // views
    private final LinearLayoutCompat mRoot;

    private long mDirtyFlags = -1L;
    public PreMatchRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }
    private PreMatchRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (VeilRecyclerFrameView) bindings[1]
        );
        this.mRoot = (LinearLayoutCompat) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 only marks that a pass is owed; no view depends on it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because with no variables there is nothing to
            // write.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
