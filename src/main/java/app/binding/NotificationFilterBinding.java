/*
 * Binds the notification filter screen's layout to its views. Six view ids map to slots 1 to 6,
 * and mapBindings fills a seven-slot array from the root. Unlike the congratulations binding, the
 * root in slot 0 is a LoadingContainerView that goes to the superclass together with the other
 * views, so this class keeps no view field of its own. A single dirty bit records a requested
 * rebind: invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

public class NotificationFilterBinding extends NotificationHistoryFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot index in the bindings array. Slot 0 belongs to the root, so the
        // highest index, 6, needs an array of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.notification_type_layout, 2);
        sViewsWithIds.put(R.id.notification_type_text, 3);
        sViewsWithIds.put(R.id.date_layout, 4);
        sViewsWithIds.put(R.id.date_text, 5);
        sViewsWithIds.put(R.id.filterButton, 6);
    }

    public NotificationFilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NotificationFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order: date layout (4), date text (5), filter
        // button (6), root container (0), type layout (2), type text (3), toolbar (1).
        super(bindingComponent, root, 0
            , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[4]
            , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[0]
            , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[2]
            , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // The root is reached through the inherited loadingContainer field, because it was passed
        // to super rather than stored here.
        this.loadingContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so an assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value also reads as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id, although nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
