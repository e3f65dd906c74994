/*
 * Wraps a ConstraintLayout root in a binding with no variables and no observed fields. Its only
 * state is a dirty flag that invalidateAll sets and executeBindings clears, and hasPendingBindings
 * reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Layout with no variables; the binding only tracks its root.
 */
public class PlainItemBindingImpl extends PlainItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PlainItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is requested because the root is the only tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private PlainItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered.
        super(bindingComponent, root, 0
                );
        // Slot 0 is the root itself, and the cast requires the layout root to be a
        // ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers, including dirtyFlags declared at the end of the class, run before
        // this body, so the all-ones start value is replaced here by 0x1.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id even though nothing is stored.
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the invalidate-all bit exists; it just keeps hasPendingBindings() true until the first
            // execution.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every notification is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, executing only clears the pending flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    	/* flag mapping
		flag 0 (0x1L): invalidate all
	flag mapping end*/
}
