/*
 * Binds a settings list layout made of a LinearLayout root, a RecyclerView and an included toolbar
 * layout that has its own binding. sIncludes tells mapBindings to inflate the toolbar into slot 1
 * as a SearchToolbarBinding, and the recycler view id maps to slot 2. The toolbar is registered as
 * a contained binding and observed as local field 0. Its changes set dirty flag 0x1, while
 * invalidateAll sets 0x2 and cascades to the toolbar. hasPendingBindings and executeBindings both
 * forward to the child, so both bindings rebind together.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

public class RecyclerViewDataBinding extends SettingsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the three slots of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Inside the view in slot 0, the include named toolbar fills slot 1 with the binding of
        // R.layout.toolbar.
        sIncludes.setIncludes(0
            , new String[] {"toolbar"}
            , new int[] {1}
            , new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_data, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mBoundView0;

    public RecyclerViewDataBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerViewDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the toolbar binding is observed, as
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (app.binding.SearchToolbarBinding) bindings[1]
            );
        this.mBoundView0 = (android.widget.LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        // Registers the toolbar binding as a child so that its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for a full refresh. Only the toolbar's own bindings are
                // refreshed, through the call on the next line.
                mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so this is true when the parent's flags are 0 but
        // the toolbar still has changes.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the contained toolbar binding, as registered in the
                // constructor.
                return onChangeToolbarModel((app.binding.SearchToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarModel(app.binding.SearchToolbarBinding ToolbarModel, int fieldId) {
        // Only fieldId 0 marks this binding dirty. For example, flags of 0 become 0x1,
        // hasPendingBindings returns true and the method reports the change as handled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both 0x1 and 0x2 are cleared together, since neither selects any work of its own.
            mDirtyFlags = 0;
        }
            // Runs the toolbar's pending bindings as part of this binding's pass.
            ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ToolbarModel
        flag 1 (0x2L): null
    flag mapping end*/
}
