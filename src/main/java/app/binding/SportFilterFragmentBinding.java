/*
 * Holds references to a filter form: a toolbar, five labelled text inputs each wrapped in its own
 * input layout, and a filter button, all inside a loading container. The thirteen views are found
 * once in the constructor and passed to the parent type. Nothing is bound from data, so the
 * dirty-flag methods only track whether the first binding pass has run.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class SportFilterFragmentBinding extends ResultsFilterFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the loading container, found by tag, and the ids fill slots 1 to 12, making
        // thirteen slots in all.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.Jambobet.sport.R.id.tool_bar, 1);
        viewsWithIds.put(com.Jambobet.sport.R.id.keyword_input_layout, 2);
        viewsWithIds.put(com.Jambobet.sport.R.id.keyword_edit_text, 3);
        viewsWithIds.put(com.Jambobet.sport.R.id.sport_type_input_layout, 4);
        viewsWithIds.put(com.Jambobet.sport.R.id.sport_type_edit_text, 5);
        viewsWithIds.put(com.Jambobet.sport.R.id.country_input_layout, 6);
        viewsWithIds.put(com.Jambobet.sport.R.id.country_edit_text, 7);
        viewsWithIds.put(com.Jambobet.sport.R.id.championship_input_layout, 8);
        viewsWithIds.put(com.Jambobet.sport.R.id.championship_edit_text, 9);
        viewsWithIds.put(com.Jambobet.sport.R.id.from_to_input_layout, 10);
        viewsWithIds.put(com.Jambobet.sport.R.id.from_to_edit_text, 11);
        viewsWithIds.put(com.Jambobet.sport.R.id.filterButton, 12);
    }

    public SportFilterFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private SportFilterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The arguments follow the parent constructor's order, not slot
        // order, so each cast must match the id registered for that slot above.
        super(bindingComponent, root, 0
            , (CustomTextInputEditText) bindings[9]
            , (StateTextInputLayout) bindings[8]
            , (CustomTextInputEditText) bindings[7]
            , (StateTextInputLayout) bindings[6]
            , (MaterialButton) bindings[12]
            , (CustomTextInputEditText) bindings[11]
            , (StateTextInputLayout) bindings[10]
            , (CustomTextInputEditText) bindings[3]
            , (StateTextInputLayout) bindings[2]
            , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[0]
            , (CustomTextInputEditText) bindings[5]
            , (StateTextInputLayout) bindings[4]
            , (MaterialToolbar) bindings[1]
            );
        // Clearing the tag removes the marker used to find the root container.
        this.loadingContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, 0x1, stands for a full refresh.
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
        // No variables are declared, so every call returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }


    
    @Override
    protected boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        // With no observed fields there is no change to react to.
        return false;
    }

    
    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only clears the flags, so hasPendingBindings then returns
        // false.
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
