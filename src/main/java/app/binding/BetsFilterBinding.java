/*
 * Binds a filter screen's layout to typed view references. The view ids in the static block are
 * mapped to fixed slots of a ten-element array, and the constructor casts those slots to their
 * widget types and hands them to EvtaVioFilterBinding. mDirtyFlags records whether a rebind is
 * pending. No variables or observable fields are bound, so a rebind only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class BetsFilterBinding extends EvtaVioFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root view, so the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.time_filter_input_layout, 2);
        sViewsWithIds.put(R.id.time_filter_edit_text, 3);
        sViewsWithIds.put(R.id.from_to_input_layout, 4);
        sViewsWithIds.put(R.id.from_to_edit_text, 5);
        sViewsWithIds.put(R.id.status_input_layout, 6);
        sViewsWithIds.put(R.id.status_edit_text, 7);
        sViewsWithIds.put(R.id.input_coupon_number, 8);
        sViewsWithIds.put(R.id.filterButton, 9);
    }

    public BetsFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The size 10 covers the root in slot 0 plus the nine id slots, 1 to 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private BetsFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each index must match its id in sViewsWithIds; for example, slot 9 is filterButton and
        // is cast to MaterialButton, so a mismatched index fails with ClassCastException.
        super(bindingComponent, view, 0, (MaterialButton) bindings[9], (CustomTextInputEditText) bindings[5], (StateTextInputLayout) bindings[4], (CustomTextInputLayout) bindings[8], (CustomTextInputEditText) bindings[7], (StateTextInputLayout) bindings[6], (CustomTextInputEditText) bindings[3], (StateTextInputLayout) bindings[2], (MaterialToolbar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, since the layout binds no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written here; clearing the flags is all a rebind does.
            this.mDirtyFlags = 0;
        }
    }
}
