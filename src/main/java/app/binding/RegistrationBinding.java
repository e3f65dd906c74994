/*
 * Locates the views of a phone-number registration screen by id and passes them to
 * AuthenticationWithPhoneBinding: toolbar, loading container, login container, logo, phone input
 * and next button. The layout has no variables, so the binding tracks one dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class RegistrationBinding extends AuthenticationWithPhoneBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids map to slots 1 to 6 of the seven-slot array; slot 0 is the root LinearLayout.
        sparseIntArray.put(com.Jambobet.sport.R.id.toolbar_registration, 1);
        sViewsWithIds.put(com.Jambobet.sport.R.id.loading, 2);
        sViewsWithIds.put(com.Jambobet.sport.R.id.container_login, 3);
        sViewsWithIds.put(com.Jambobet.sport.R.id.image_logo, 4);
        sViewsWithIds.put(com.Jambobet.sport.R.id.phone_number_layout, 5);
        sViewsWithIds.put(com.Jambobet.sport.R.id.button_next, 6);
    }

    public RegistrationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order. The slot indexes here must
        // match the id table above, not that order.
        super(bindingComponent, root, 0, (MaterialButton) bindings[6], (LinearLayout) bindings[3], (ImageView) bindings[4], (LoadingContainerView) bindings[2], (CustomTextInputLayout) bindings[5], (MaterialToolbar) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables there is a single flag bit. Setting it makes hasPendingBindings
            // true until the scheduled executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored for any id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
