/*
 * Binds a layout whose root ConstraintLayout holds a TabLayout and a NonSwipeViewPager, and
 * exposes no bindable variables. The static id table tells mapBindings which slots receive the tab
 * and pager views, and slot 0 is the root. Dirty flags only serve the binding lifecycle:
 * invalidateAll sets a marker bit, and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

public class SportsTabsBinding extends TabPagerBinding {


    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The size 3 passed to mapBindings
        // covers the root plus these two views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout_sports, 1);
        sViewsWithIds.put(R.id.view_pager_sports, 2);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public SportsTabsBinding(final DataBindingComponent bindingComponent,
                                 final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SportsTabsBinding(final DataBindingComponent bindingComponent,
                                  final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (TabLayout) bindings[1],
                (NonSwipeViewPager) bindings[2]
        );


        // Slot 0 is the root, which is kept privately here, while the tab and pager views go to
        // the superclass.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks a full refresh; executeBindings() clears it and does nothing else.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable id without storing anything, so callers never see a variable
     * rejected.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No values are bound, so clearing the flags is the whole pass and makes
            // hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }
}
