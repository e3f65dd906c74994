/*
 * Binds a layout made of a toolbar, two text-input layouts that each hold an edit text, and a
 * button. It has no variables, included layouts or observed fields. The static table maps six view
 * ids to slots 1 to 6 of the array that mapBindings fills, with slot 0 the root LinearLayout, and
 * the private constructor hands those views to the superclass. One dirty flag is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings, which has nothing
 * else to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class DepositFilterBinding extends TransferToCasinoFilterFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        // With no included layouts, mapBindings looks only for the ids listed below.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.Jambobet.sport.R.id.tool_bar, 0x1);
        viewsWithIds.put(com.Jambobet.sport.R.id.deposit_time_period_layout, 0x2);
        viewsWithIds.put(com.Jambobet.sport.R.id.time_period_edit_text, 0x3);
        viewsWithIds.put(com.Jambobet.sport.R.id.deposit_from_to_input_layout, 0x4);
        viewsWithIds.put(com.Jambobet.sport.R.id.from_to_edit_text, 0x5);
        viewsWithIds.put(com.Jambobet.sport.R.id.filterButton, 0x6);
    }

    public DepositFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 0x7 is the slot count, the root plus the six mapped ids; a smaller count would leave the
        // higher slots out of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 0x7, includes, viewsWithIds));
    }

    private DepositFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observed local fields. Views go in the superclass's parameter
        // order, not slot order, and each cast throws if the layout holds a different view type at
        // that id.
        super(bindingComponent, root, 0x0, (StateTextInputLayout) bindings[0x4], (StateTextInputLayout) bindings[0x2], (MaterialButton) bindings[0x6], (CustomTextInputEditText) bindings[0x5], (CustomTextInputEditText) bindings[0x3], (MaterialToolbar) bindings[0x1]);
        // -1 sets every bit until invalidateAll below replaces it with 0x1.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0x0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return <code>true</code> if any binding is still waiting to be executed, <code>false</code> otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit this binding uses.
            this.mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    /**
     * Accepts any variable id; this layout has no variables.
     * @return always <code>true</code>.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * This layout observes no fields.
     * @return always <code>false</code>.
     */
    @Override
    protected boolean onFieldChange(int localFieldId,  Object object, int fieldId) {
        return false;
    }

    /**
     * Executes pending binding operations.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a run only clears the flag, after which
            // hasPendingBindings returns false.
            this.mDirtyFlags = 0x0;
        }
    }
}
