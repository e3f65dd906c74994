/*
 * Holds the views of a transaction filter form: a toolbar, three text inputs for time period, date
 * range and transaction type, each in its own input layout, and a filter button. The nine views
 * are located once and handed to the parent type. There is no bound data, so the flag methods only
 * record whether the first binding pass has run.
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

public class TransactionFilterFragmentBinding extends TransactionsFilterFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root linear layout, found by tag, and the ids fill slots 1 to 8, so
        // mapBindings is asked for nine slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.Jambobet.sport.R.id.tool_bar, 1);
        viewsWithIds.put(com.Jambobet.sport.R.id.trans_time_period_layout, 2);
        viewsWithIds.put(com.Jambobet.sport.R.id.time_period_edit_text, 3);
        viewsWithIds.put(com.Jambobet.sport.R.id.trans_from_to_input_layout, 4);
        viewsWithIds.put(com.Jambobet.sport.R.id.from_to_edit_text, 5);
        viewsWithIds.put(com.Jambobet.sport.R.id.transaction_type_layout, 6);
        viewsWithIds.put(com.Jambobet.sport.R.id.trans_type_edit_text, 7);
        viewsWithIds.put(com.Jambobet.sport.R.id.filterButton, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TransactionFilterFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private TransactionFilterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor's order differs from slot order, so each cast must match the id
        // stored for that slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (CustomTextInputEditText) bindings[5]
            , (CustomTextInputEditText) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (StateTextInputLayout) bindings[4]
            , (StateTextInputLayout) bindings[2]
            , (CustomTextInputEditText) bindings[7]
            , (StateTextInputLayout) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for a full refresh.
                mDirtyFlags = 0x1L;
        }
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
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    
    @Override
    protected boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        return false;
    }

    
    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
