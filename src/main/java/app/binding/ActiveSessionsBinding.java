package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a layout with an included search toolbar and a close-all-sessions button above a
 * RecyclerView. Dirty bit 0x1 tracks a toolbar change and 0x2 is the invalidate-all bit.
 */
public class ActiveSessionsBinding extends SettingsActiveSessionFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        includes = new ViewDataBinding.IncludedLayouts(0x4);
        // The include named "toolbar" fills slot 1 and is cast to SearchToolbarBinding in the
        // constructor.
        includes.setIncludes(0x0, new String[]{"toolbar"}, new int[]{0x1}, new int[]{com.Jambobet.sport.R.layout.toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.Jambobet.sport.R.id.btn_close_all_sessions, 0x2);
        viewsWithIds.put(com.Jambobet.sport.R.id.recycle, 0x3);
    }

    public ActiveSessionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: root, the included toolbar, the button and the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 0x4, includes, viewsWithIds));
    }

    private ActiveSessionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0x1 declares the included toolbar as observed local field 0.
        super(bindingComponent, root, 0x1, (MaterialTextView) bindings[0x2], (RecyclerView) bindings[0x3], (SearchToolbarBinding) bindings[0x1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0x0];
        this.rootLayout.setTag(null);
        // Links the toolbar as a child so its changes reach onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return <code>true</code> if this binding or the included toolbar still has pending bindings, <code>false</code> otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside this binding's lock, so the two monitors are never held
        // together.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks every binding, including the included toolbar, dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2;
        }
        // The toolbar is invalidated as well so that it rebinds in full alongside this layout.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Marks this binding dirty when the included toolbar reports a change of all its fields.
     */
    private boolean onToolbarChange(SearchToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id; this layout has no variables.
     *
     * @return always <code>true</code>.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Called when an observed field changes.
     *
     * @return <code>true</code> if the change requires a rebind, <code>false</code> otherwise.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChange(((SearchToolbarBinding) object), fieldId);
        }
        return false;
    }

    /**
     * Executes pending binding operations.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The search view is switched on only during a full invalidation. Toolbar-only changes
        // (0x1) skip this call.
        if ((dirtyFlags & 0x2) != 0) {
            this.toolbar.setSearchVisible(true);
        }
        // The toolbar's own pending bindings run in the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
