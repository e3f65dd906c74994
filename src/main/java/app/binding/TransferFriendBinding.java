/*
 * Binds a layout whose root is a LoadingContainerView holding a ConstraintLayout with an included
 * toolbar_main, a TabLayout, a ViewPager and a FrameLayout. It has no variables of its own, and
 * its only observed value is the toolbar binding. Invalidation, pending checks and each binding
 * pass are therefore forwarded to the toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.tabs.TabLayout;

public class TransferFriendBinding extends TransferToFriendFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view at index 1 (the ConstraintLayout) and its binding takes
        // index 2. Indices 3–5 are plain views found by id and the root is index 0, six slots in
        // all.
        sIncludes.setIncludes(1, new String[] { "toolbar_main" }, new int[] { 2 }, new int[] { com.Jambobet.sport.R.layout.toolbar_main });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.tab_layout_transfer_friend, 3);
        sViewsWithIds.put(com.Jambobet.sport.R.id.view_pager_transfer_friend, 4);
        sViewsWithIds.put(com.Jambobet.sport.R.id.child_content_holder_left, 5);
    }

    public TransferFriendBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TransferFriendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the toolbar binding, which onFieldChange handles as local id
        // 0.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[5]
                , (LoadingContainerView) bindings[0]
                , (TabLayout) bindings[3]
                , (ToolbarMainBinding) bindings[2]
                , (ViewPager) bindings[4]
                );
        this.loadingContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Making the toolbar a contained binding routes its rebind requests through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and 0x1 a toolbar change. Neither bit drives a
                // setter, because executeBindings only clears them.
                this.mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarMainBinding Toolbar, int fieldId) {
        // fieldId 0 means the whole toolbar binding changed, and returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Every variable id is reported as set, although nothing is stored.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
