/*
 * Binds a checkbox row with no variables; its only bound value is a boolean resource that decides
 * whether the whole row is shown. The constructor maps the checkbox and its label by slot, passes
 * them and the root layout to the superclass, and calls invalidateAll. The first rebind pass
 * therefore reads the resource and sets the row's visibility once. Later passes change nothing
 * unless invalidateAll runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public class RegistrationCheckboxBinding extends CheckBoxItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot 1 receives the checkbox and slot 2 the label text; slot 0 is the root layout.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(com.appsflyer.R.id.checkbox, 1);
        viewIds.put(com.Jambobet.sport.R.id.text_checkbox, 2);
    }
    /**
     * -1 marks everything dirty until invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public RegistrationCheckboxBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private RegistrationCheckboxBinding(DataBindingComponent bindingComponent, View root, 
    Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCheckBox) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.rowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a request that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showCheckbox = false;
        int rowLayoutVisibility = 0;

        // Bit 0x1 is set only by invalidateAll, so the resource is read only on a full refresh.
        if ((dirtyFlags & 0x1L) != 0) {

            // read rowLayout.getResources().getBoolean(R.bool.registration_show_checkbox)
            showCheckbox = this.rowLayout.getResources().getBoolean(com.Jambobet.sport.R.bool.registration_show_checkbox);
            dirtyFlags |= showCheckbox ? 0x4L : 0x2L;
        }
        // The resource is read again here: true gives VISIBLE and false gives GONE, so with false
        // the row takes no space in the layout at all.
        if ((dirtyFlags & 0x1L) != 0) {

            // read rowLayout.getResources().getBoolean(R.bool.registration_show_checkbox) ? View.VISIBLE : View.GONE
            rowLayoutVisibility = ((this.rowLayout.getResources().getBoolean(com.Jambobet.sport.R.bool.registration_show_checkbox)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Visibility is applied only on a dirty pass, so a visibility set elsewhere in between
            // stays until the next invalidateAll.
            this.rowLayout.setVisibility(rowLayoutVisibility);
        }
    }
}
