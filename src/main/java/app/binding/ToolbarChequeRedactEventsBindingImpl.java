/*
 * Maps a toolbar layout into three view fields; no data is bound to it. Two buttons are found by
 * id and the toolbar root through its binding tag. Dirty tracking still exists so that the
 * library's rebind cycle works: the constructor ends with invalidateAll, and executeBindings only
 * clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds the toolbar with back and search buttons; nothing is bound from data.
 */
public class ToolbarChequeRedactEventsBindingImpl extends ToolbarChequeRedactEventsBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Registering the back and search button ids lets mapBindings place those views in slots 1
        // and 2 by id, rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.button_back, 1);
        sViewsWithIds.put(com.Jambobet.sport.R.id.button_search, 2);
    }

    private long mDirtyFlags = -1L;

    public ToolbarChequeRedactEventsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: toolbar root at 0, back button at 1 and search button at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarChequeRedactEventsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes logoView, slot 2 becomes backButton and slot 0 becomes the toolbar, so
        // the casts depend on the ids registered above.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageButton) bindings[2]
                , (MaterialToolbar) bindings[0]
        );
        // Only the root's tag is cleared, because the other two views were mapped by id.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Called last, after the view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 only marks the initial rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock matches the one used by invalidateAll and hasPendingBindings, so the flag is
        // reset consistently.
        synchronized (this) {
            // No views are written, so only the pending flag is cleared.
            mDirtyFlags = 0;
        }
    }
}
