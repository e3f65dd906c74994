/*
 * Maps a filter form into binding slots and hands them to the base class. The form has a toolbar,
 * three input layouts with their edit texts and a filter button, all under a loading container.
 * There are no observed fields or variables, so the only state is the dirty flag: invalidateAll
 * sets it and schedules a pass, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Filter form whose views are reached only by id; no variables are bound, so the single flag just
 * marks a rebind as pending.
 */
public class DepositsFilterBindingImpl extends DepositsFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map into slots 1 to 8 so mapBindings can find these views without binding tags; slot
        // 0 is left for the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.tool_bar, 1);
        sViewsWithIds.put(com.Jambobet.sport.R.id.deposit_time_period_layout, 2);
        sViewsWithIds.put(com.Jambobet.sport.R.id.time_period_edit_text, 3);
        sViewsWithIds.put(com.Jambobet.sport.R.id.deposit_from_to_input_layout, 4);
        sViewsWithIds.put(com.Jambobet.sport.R.id.from_to_edit_text, 5);
        sViewsWithIds.put(com.Jambobet.sport.R.id.deposit_payment_method_layout, 6);
        sViewsWithIds.put(com.Jambobet.sport.R.id.payment_method_edit_text, 7);
        sViewsWithIds.put(com.Jambobet.sport.R.id.filterButton, 8);
    }

    /**
     * All bits are set at construction; the constructor's invalidateAll narrows this to 0x1.
     */
    private long dirtyFlags = -1;

    public DepositsFilterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the loading container at index 0 is the root, and the eight fields and
        // buttons at 1 to 8 come from the id map.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DepositsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing here is observed. The arguments follow the base
        // constructor's order, not slot order; for example, slot 4 comes before slot 2.
        super(bindingComponent, root, 0
                , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[4]
                , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[6]
                , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[5]
                , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[0]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[7]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[3]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
        // Only the root is untagged here; the id-mapped children keep their ids and are not
        // touched.
        this.loadingContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change can arrive here; false means no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is accepted and reported as set, although nothing is stored.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so executing only clears the pending state.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
