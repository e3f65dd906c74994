/*
 * Binds a withdraw screen whose only bound content is an included main toolbar, held as
 * includedSummary; the tabs, view pager and frame are mapped by id but receive no values. Dirty
 * bits track only a full refresh (0x2) and a whole-object notice from the toolbar (0x1).
 * executeBindings just clears them and runs the toolbar's own bindings. Pending state and
 * invalidation are forwarded to the included binding, so the two are refreshed together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

public class WithdrawBinding extends GeneralWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Five slots: the root at 0, the toolbar include at 1, and the id views at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_main"},
            new int[] {1},
            new int[] {R.layout.toolbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout_general_withdraw, 2);
        sViewsWithIds.put(R.id.view_pager_general_withdraw, 3);
        sViewsWithIds.put(R.id.child_content_holder_left, 4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includedSummary.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar; only its whole-object notice (field id 0)
                // marks 0x1, and other property ids are ignored.
                return onToolbarMainChanged((app.binding.ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarMainChanged(app.binding.ToolbarMainBinding Summary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags ends the pending state that hasPendingBindings reports; all
            // visible work is handed to the included toolbar binding.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedSummary);
    }

    public WithdrawBinding(DataBindingComponent binderComponent, @NonNull View root) {
        this(binderComponent, root, mapBindings(binderComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WithdrawBinding(DataBindingComponent binderComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the single observed local field, the included toolbar.
        super(binderComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (app.binding.ToolbarMainBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the toolbar binding as a child before invalidateAll schedules the first pass.
        setContainedBinding(this.includedSummary);
        setRootTag(root);
        invalidateAll();
    }

}
