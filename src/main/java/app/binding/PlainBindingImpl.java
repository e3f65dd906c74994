/*
 * Ties a ScrollView root to a binding whose whole state is one dirty bit. Construction and
 * invalidateAll set it and schedule a pass, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout whose only view is a ScrollView root; it has no variables and nothing to
 * bind, so executeBindings just clears the dirty state.
 */
public class PlainBindingImpl extends PlainBinding  {

    /**
     * With no includes and no id-only views, mapBindings fills just the tagged root into slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    /**
     * Starts as all bits set so a binding is pending until the first executeBindings runs.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ScrollView scrollView;

    public PlainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests one binding slot, filled with the root ScrollView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
    }
    private PlainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is ever registered, so onFieldChange is never asked to
        // handle a change.
        super(bindingComponent, root, 0
        );
        this.scrollView = (ScrollView) bindings[0];
        // Clears the tag mapBindings used to locate the root.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the one pass that clears it.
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
        synchronized(this) {
            // Bit 0x1 is the single "invalidate all" flag; no other bits are ever set here.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Returns true for any id even though no variable is stored.
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is done under the lock so hasPendingBindings sees a consistent value.
            this.dirtyFlags = 0;
        }
    }
}
