/*
 * Binds a layout whose only tracked view is a RecyclerView and which has no variables, so a
 * binding pass just clears a dirty flag. The public constructor maps the root view's bindings and
 * hands the first mapped view to the superclass as matchesList. mDirtyFlags is shared under
 * synchronized(this): invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ListBinding extends PeltaLixMatchesFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags;

    public ListBinding(DataBindingComponent component, View view) {
        // Maps exactly one bound view, so objArr[0] must be the RecyclerView or the cast in the
        // private constructor fails.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    private ListBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (RecyclerView) objArr[0]);
        this.mDirtyFlags = -1;
        this.matchesList.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and requests a rebind, scheduling the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it, always reporting success.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so clearing the flag makes hasPendingBindings return false until
            // the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }
}
