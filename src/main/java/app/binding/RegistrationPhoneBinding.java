/*
 * Binds a phone registration form layout to the superclass's view fields and applies one rule:
 * whether firstLayout is shown. The constructor maps ten slots, passes nine typed views to the
 * superclass, clears the binding tags on the root and firstLayout, and calls invalidateAll, which
 * sets bit 0x1 and schedules a rebind. executeBindings then reads the
 * registration_show_country_field boolean resource and makes firstLayout visible or gone. No
 * variable or observable field feeds the binding, so only invalidateAll starts that work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class RegistrationPhoneBinding extends FormInputBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 at first so the binding counts as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;
    
    public RegistrationPhoneBinding(final DataBindingComponent component, final View root) {
        // Slots 0 and 1 have no entry in sViewsWithIds, so mapBindings fills them from binding
        // tags in the layout; slots 2 to 9 come from the id map.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, RegistrationPhoneBinding.sIncludes, RegistrationPhoneBinding.sViewsWithIds));
    }

    private RegistrationPhoneBinding(final DataBindingComponent component, final View root, final Object[] objects) {
        super(component, root, 0, (MaterialButton) objects[9], (LinearLayout) objects[3],
                (CustomTextInputEditText) objects[5], (ImageView) objects[4], (CustomTextInputEditText) objects[7],
                (StateTextInputLayout) objects[1], (StateTextInputLayout) objects[6],
                (CustomTextInputLayout) objects[8], (MaterialToolbar) objects[2]);
        this.mRootLayout = (LinearLayout) objects[0];
        this.mRootLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The superclass is given a local field count of 0, so no observable is registered and no
        // field change can arrive.
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means bits set by a concurrent invalidateAll
            // after this point survive for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final long initialFlags = mDirtyFlags & 0x1L;
        if (initialFlags != 0L) {
            final boolean showCountry = this.firstLayout.getResources().getBoolean(R.bool.registration_show_country_field);
            if (initialFlags != 0L) {
                mDirtyFlags |= showCountry ? 4L : 2L;
            }
        }
        // Runs only when 0x1 is set, which means invalidateAll was called; a different resource
        // value is picked up only by another invalidateAll.
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            final View firstLayout = this.firstLayout;
            // The boolean is read from firstLayout's Resources, so resource qualifiers decide it:
            // true gives VISIBLE, false gives GONE.
            firstLayout.setVisibility(firstLayout.getResources().getBoolean(R.bool.registration_show_country_field) ? View.VISIBLE : View.GONE);
        }
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar_registration, 2);
        RegistrationPhoneBinding.sViewsWithIds.put(R.id.container_login, 3);
        RegistrationPhoneBinding.sViewsWithIds.put(R.id.image_logo, 4);
        RegistrationPhoneBinding.sViewsWithIds.put(R.id.country_edit_text, 5);
        RegistrationPhoneBinding.sViewsWithIds.put(R.id.text_input_phone_code, 6);
        RegistrationPhoneBinding.sViewsWithIds.put(R.id.phone_code_edit_text, 7);
        RegistrationPhoneBinding.sViewsWithIds.put(R.id.text_input_phone_number, 8);
        RegistrationPhoneBinding.sViewsWithIds.put(R.id.button_next, 9);
    }
}
