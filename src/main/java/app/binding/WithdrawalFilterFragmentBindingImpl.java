/*
 * Locates the views of the withdrawal filter screen, which has no bindable variables. mapBindings
 * fills nine slots: slot 0 is the root, and slots 1 to 8 come from the id table. The private
 * constructor casts each slot into the parent's fields. A single dirty bit only records whether a
 * pass is pending: invalidateAll sets it, and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

/**
 * Binding with no variables for the withdrawal filter layout; the root LinearLayout is at slot 0
 * and eight more views at slots 1 to 8.
 */
public class WithdrawalFilterFragmentBindingImpl extends WithdrawalFilterFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Each number is the slot the private constructor casts. For example, the toolbar id maps
        // to slot 1, which is passed as the MaterialToolbar argument.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.Jambobet.sport.R.id.toolbar, 1);
        viewsWithIds.put(com.Jambobet.sport.R.id.withdrawal_time_period_layout, 2);
        viewsWithIds.put(com.Jambobet.sport.R.id.withdraw_time_period_edit_text, 3);
        viewsWithIds.put(com.Jambobet.sport.R.id.withdrawal_from_to_input_layout, 4);
        viewsWithIds.put(com.Jambobet.sport.R.id.withdraw_from_to_edit_text, 5);
        viewsWithIds.put(com.Jambobet.sport.R.id.withdrawal_payment_method_layout, 6);
        viewsWithIds.put(com.Jambobet.sport.R.id.withdraw_payment_method_edit_text, 7);
        viewsWithIds.put(com.Jambobet.sport.R.id.filterButton, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public WithdrawalFilterFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the root plus the eight ids mapped above; it must grow whenever a new id is
        // added to the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private WithdrawalFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order; views of the same type could be
        // swapped without a compile error.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (CustomTextInputEditText) bindings[5]
            , (CustomTextInputEditText) bindings[7]
            , (CustomTextInputEditText) bindings[3]
            , (StateTextInputLayout) bindings[4]
            , (StateTextInputLayout) bindings[6]
            , (StateTextInputLayout) bindings[2]
            );
        // Slot 0 is the root itself; the cast throws ClassCastException if the layout root is not
        // a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been bound.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This starts the first pass, and because executeBindings only clears the flag, all that
        // pass does is leave nothing pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR'ed, because a single flag stands for the whole binding.
                mDirtyFlags = 0x1L;
        }
        // hasPendingBindings reports true from here until executeBindings clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    
    @Override
    protected boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        // Nothing is registered under a local field id, so no change can ever mark this binding
        // dirty.
        return false;
    }

    
    @Override
    protected void executeBindings() {
        // There is nothing to bind, so only the flags are cleared.
        synchronized(this) {
            // With the flag at 0, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the first bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
