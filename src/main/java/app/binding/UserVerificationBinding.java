/*
 * Binds the identification form: it maps the form's inputs, toolbar, status views and next button
 * into typed fields, and treats the included spinner layout as a child binding. It sets no values
 * of its own; executeBindings only clears its dirty word and runs the spinner's pending work. The
 * dirty word is guarded by this object's monitor and is marked by invalidateAll or by a change
 * reported from the spinner.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserVerificationBinding extends IdentificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the container, includes one spinner layout whose binding fills slot 2. The
        // remaining views are found by id in slots 3-15, for 16 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1
                , new String[]{"view_spinner_dark"}
                , new int[]{2}
                , new int[]{com.Jambobet.sport.R.layout.view_spinner_dark});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.toolbar_ident, 3);
        sViewsWithIds.put(com.Jambobet.sport.R.id.text_user_status_bg, 4);
        sViewsWithIds.put(com.Jambobet.sport.R.id.text_user_status, 5);
        sViewsWithIds.put(com.Jambobet.sport.R.id.loading, 6);
        sViewsWithIds.put(com.Jambobet.sport.R.id.group, 7);
        sViewsWithIds.put(com.Jambobet.sport.R.id.last_name_layout, 8);
        sViewsWithIds.put(com.Jambobet.sport.R.id.first_name_layout, 9);
        sViewsWithIds.put(com.Jambobet.sport.R.id.second_last_name_layout, 10);
        sViewsWithIds.put(com.Jambobet.sport.R.id.text_birth_date, 11);
        sViewsWithIds.put(com.Jambobet.sport.R.id.text_input_passport_id, 12);
        sViewsWithIds.put(com.Jambobet.sport.R.id.text_code, 13);
        sViewsWithIds.put(com.Jambobet.sport.R.id.getInn, 14);
        sViewsWithIds.put(com.Jambobet.sport.R.id.button_next, 15);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public UserVerificationBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private UserVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used by the spinner binding and handled as case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[8]
                , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[6]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[10]
                , (SpinnerBinding) bindings[2]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[11]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[13]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        );
        // Both the inherited spinner container and the top linear layout are untagged, so the tags
        // used for mapping do not stay on the views.
        this.documentTypeContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Making the spinner a contained binding routes its rebind requests through this binding.
        setContainedBinding(this.documentTypeField);
        setRootTag(root);
        // Called once all fields are set, because it also invalidates the spinner.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the spinner counts as pending work for this binding.
        if (documentTypeField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. executeBindings tests no bit, but a nonzero word
            // reports pending work and the pass then runs the spinner.
            dirtyFlags = 0x2L;
        }
        documentTypeField.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDocumentTypeField((SpinnerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDocumentTypeField(SpinnerBinding DocumentTypeField, int fieldId) {
        // Only fieldId 0 from the spinner sets bit 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, so a caller cannot detect an unknown
        // variable id, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared without a snapshot because no view here depends on which bit was set.
        // The spinner then runs whatever it has pending.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(documentTypeField);
    }
    /* flag mapping
        flag 0 (0x1L): documentTypeField
        flag 1 (0x2L): null
    flag mapping end*/
}
