/*
 * Binds a verification layout whose views are mapped but whose data is never set through the
 * binding. mapBindings finds six views by id, and the private constructor casts them, together
 * with the root, onto the base's fields in the order the base expects. The only state is one dirty
 * flag: invalidateAll sets it to 1, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view. As a result, setVariable and onFieldChange have nothing to act on.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding with no variables and no observed fields, so it holds nothing beyond the mapped
 * view references and the flag.
 */
public class VerificationBindingImpl extends VerificationBinding {

    /**
     * No included layouts, so nothing nested is passed to mapBindings().
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout view ids to their slots in the bindings array; slot 0 is the root, which has no
     * entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.container_my_profile, 1);
        sViewsWithIds.put(com.Jambobet.sport.R.id.toolbar_verification, 2);
        sViewsWithIds.put(com.Jambobet.sport.R.id.text_sms, 3);
        sViewsWithIds.put(com.Jambobet.sport.R.id.mobile_number_input_layout, 4);
        sViewsWithIds.put(com.Jambobet.sport.R.id.mobile_number_email_edit_text, 5);
        sViewsWithIds.put(com.Jambobet.sport.R.id.button_send_code, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() runs.
     */
    private long dirtyFlags = -1L;

    public VerificationBindingImpl(androidx.databinding.DataBindingComponent fComponent, View root) {
        // 7 is the slot count: the root at 0 plus the six mapped views at 1 to 6.
        this(fComponent, root, ViewDataBinding.mapBindings(fComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VerificationBindingImpl(androidx.databinding.DataBindingComponent fComponent, View root, Object[] bindings) {
        // The array slots must follow the id map above; for example, slot 6 is the send-code
        // button and slot 0 is the root container.
        super(fComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[0]
            , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[5]
            , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clears the root's layout tag once it has been bound.
        this.loadingContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock because setters and executeBindings() read it from other
        // paths.
        synchronized(this) {
            // 0x1 is the only bit this class uses: the initial full bind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the starting -1.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id without storing the value, so a wrong variable id raises no error.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no object is ever registered, so no callback arrives
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so clearing the flag is the whole bind.
            this.dirtyFlags = 0;
        }
    }
}
