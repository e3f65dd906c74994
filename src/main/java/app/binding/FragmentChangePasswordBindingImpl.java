/*
 * Implements the change password binding. It maps the inflated layout into seven slots, hands the
 * typed views to the abstract parent in that parent's parameter order, and its only dynamic
 * behaviour is attaching the click listener to the submit button. setClickListener, or setVariable
 * with id 63, stores the listener, sets bit 1 and requests a rebind, while invalidateAll sets bit
 * 2. executeBindings swaps the flags to zero under the lock and applies the listener again when
 * either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Bit 1 marks a changed click listener and bit 2 a full invalidation.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is left out of this map because the submit button is found through its binding
        // tag instead.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.current_password_jan, 4);
        sViewsWithIds.put(R.id.new_password, 5);
        sViewsWithIds.put(R.id.confirm_password, 6);
    }

    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seven slots, indexes 0 to 6, matching the highest slot in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones value the constructor sets
            // before invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observables, so no field change can make it dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 63, the click listener, is accepted; other ids return false.
        if (63 != variableId) {
            return false;
        }
        setClickListener((View.OnClickListener) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock lets a listener set during this pass raise bit 1 again for
            // the next pass.
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 3 covers the listener bit and the invalidate bit, so after invalidateAll the
        // current listener, possibly null, is reapplied.
        if ((dirtyFlags & 3) != 0) {
            submitButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            // Bit 1 on its own is enough for executeBindings to apply the new listener.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered here.
        super(bindingComponent, view, 0, (MaterialButton) bindings[1], (CustomTextInputLayout) bindings[6], (CustomTextInputLayout) bindings[4], (LoadingContainerView) bindings[3], (CustomTextInputLayout) bindings[5], (MaterialToolbar) bindings[2]);
        // All bits stay set until invalidateAll below narrows them to 2.
        this.mDirtyFlags = -1;
        // The submit button has a binding tag, which is cleared here once the button has been
        // mapped.
        this.submitButton.setTag(null);
        // Slot 0 is the root view, which setRootTag then marks as belonging to this binding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
