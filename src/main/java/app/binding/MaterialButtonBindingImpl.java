/*
 * Binds a layout that holds a single MaterialButton and has no variables or observed fields, so
 * its only state is a flag that says whether a pass is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a lone this.actionButton. It has no variables, so executeBindings() has nothing to bind.
 */
public class MaterialButtonBindingImpl extends MaterialButtonBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, so a pass counts as pending from construction onward, until
     * executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public MaterialButtonBindingImpl(final DataBindingComponent bindingComponent,
                                    final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MaterialButtonBindingImpl(final DataBindingComponent bindingComponent,
                                     final View root, final Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (MaterialButton) bindings[0]
        );

        // The button's tag is cleared once the reference is held.
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings runs.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks a full refresh; executeBindings() simply clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Reports every variable id as handled, although none is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass. The button's properties are never changed here.
            this.dirtyFlags = 0;
        }
    }
}
