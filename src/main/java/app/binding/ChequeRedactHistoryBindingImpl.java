/*
 * Binds a layout made of a single RecyclerView with no data expressions. The constructor maps one
 * slot, passes the view to the superclass, clears its tag and schedules a pass. The pass only
 * resets the dirty word, so hasPendingBindings goes from true to false once and stays false until
 * invalidateAll runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ChequeRedactHistoryBindingImpl extends ChequeRedactHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are mapped by id, so the single slot found through its binding tag is the
        // RecyclerView at the root.
        sViewsWithIds = null;
    }

    /**
     * All bits are set at first, so the binding reads as pending before the constructor's
     * invalidateAll narrows the word to 0x1.
     */
    private long dirtyFlags = -1;

    public ChequeRedactHistoryBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ChequeRedactHistoryBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                // views
                , (RecyclerView) bindings[0]
        );
        // recyclerView is the superclass field filled from slot 0. Clearing its tag removes the
        // marker mapBindings used to find it.
        this.recyclerView.setTag(null);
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
            // The only bit marks the pending initial pass, because there are no variables.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No observables are registered, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // This returns true for any variable id even though the value is discarded.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since no view here takes a bound value.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
