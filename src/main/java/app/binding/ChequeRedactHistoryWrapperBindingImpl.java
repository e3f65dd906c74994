/*
 * Binds a wrapper layout in which a LinearLayout holds a toolbar, a tab layout and a view pager,
 * all found by id. The private constructor hands these views to the superclass in the order tab
 * layout, toolbar, pager, which is slot order 2, 1, 3. A single dirty word is set to 0x1 by
 * invalidateAll and cleared by executeBindings, and nothing is ever observed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A wrapper with a toolbar, tab layout and view pager that has no bound variables; its only flag
 * is the full-rebind bit.
 */
public class ChequeRedactHistoryWrapperBindingImpl extends ChequeRedactHistoryWrapperBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 3 are assigned here. Slot 0 is the root layout, found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.toolbar, 1);
        sViewsWithIds.put(com.Jambobet.sport.R.id.tab_layout_cheque_redact_history, 2);
        sViewsWithIds.put(com.Jambobet.sport.R.id.view_pager_cheque_redact_history, 3);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts fully set, so the binding counts as pending until the first pass clears it.
     */
    private long dirtyFlags = -1;

    public ChequeRedactHistoryWrapperBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChequeRedactHistoryWrapperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every field, because no observable is ever registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, including ones this layout does not declare.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are bound from data, so a pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
