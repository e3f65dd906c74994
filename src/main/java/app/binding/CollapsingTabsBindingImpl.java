/*
 * Wires a collapsing-header screen whose only dynamic content is two included bindings,
 * toolbarBinding and pagerHeader. The constructor maps seven slots, registers both includes as
 * contained, and clears the tags on the collapsing toolbar and the coordinator root.
 * invalidateAll, hasPendingBindings and executeBindings each forward to both includes, so this
 * binding counts as pending while either include still has work, and running it runs theirs.
 * Whole-object notifications on local fields 0 and 1 set bits 0x1 and 0x2, which keep the binding
 * pending until its next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds a collapsing-header screen: a coordinator root, an app bar, a collapsing toolbar holding
 * the announce and toolbar includes, tabs and a ViewPager2.
 */
public class CollapsingTabsBindingImpl extends CollapsingTabsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;
    static {
        // Seven slots. Slots 2 and 3 hold the includes inside the collapsing toolbar at slot 1,
        // and slots 4 to 6 hold the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] { "layout_home_announce", "toolbar_sport_tournament" }, new int[] { 2, 3 }, new int[] { com.Jambobet.sport.R.layout.layout_home_announce, com.Jambobet.sport.R.layout.toolbar_sport_tournament });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.appbarLayout, 4);
        sViewsWithIds.put(com.Jambobet.sport.R.id.tab_layout_wc, 5);
        sViewsWithIds.put(com.Jambobet.sport.R.id.view_pager_wc_pager, 6);
    }

    public CollapsingTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven matches the IncludedLayouts size: the highest slot, 6, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CollapsingTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields. Field 0 sets bit 0x1 and field 1 sets bit 0x2, so the full-rebind bit
        // is 0x4.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[4]
                , (HomeAnnounceBinding) bindings[2]
                , (CollapsingToolbarLayout) bindings[1]
                , (CoordinatorLayout) bindings[0]
                , (TabLayout) bindings[5]
                , (ProfileHeaderBinding) bindings[3]
                , (ViewPager2) bindings[6]
                );
        // Both includes are registered as contained bindings, so invalidateAll and executeBindings
        // reach them.
        setContainedBinding(this.toolbarBinding);
        // Clearing the binding tags on slots 0 and 1 marks those views as handled.
        this.collapsingToolbar.setTag(null);
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.pagerHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x4L;
        }
        // The includes are invalidated before requestRebind, so their own dirty flags are already
        // set when this binding's pass runs them.
        toolbarBinding.invalidateAll();
        pagerHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checking the includes as well means a change inside either include alone keeps this
        // binding pending.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (pagerHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((HomeAnnounceBinding) object, fieldId);
            case 1 :
                return onChangeSportToolbar((ProfileHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(HomeAnnounceBinding Toolbar, int fieldId) {
        // Only a whole-object notification (field id 0) is taken; returning true lets the base
        // class schedule a rebind, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSportToolbar(ProfileHeaderBinding SportToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, yet every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Nothing here is bound to data. Clearing the flags and running the two includes is the
        // whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each include runs its own pending bindings here, as part of this binding's pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.pagerHeader);
    }
}
