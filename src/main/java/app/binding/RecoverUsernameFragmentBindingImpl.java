/*
 * Binds the recover-username layout and attaches a click listener, supplied through
 * setClickListener or setVariable, to the submit button. Setters and invalidateAll set bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings later takes a snapshot of those
 * bits, clears them and applies the listener when either bit is set, so the listener reaches the
 * button only on the next pass, not inside the setter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for a layout with a loading container as root and a submit button. Dirty bit 0x1 marks a
 * new click listener and 0x2 is the invalidate-all bit.
 */
public class RecoverUsernameFragmentBindingImpl extends RecoverUsernameFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * Set to -1 in the constructor before invalidateAll replaces it with 0x2; always accessed
     * under the lock on this object.
     */
    private long mDirtyFlags;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slot numbers 2 to 4 must match the casts passed to the base constructor.
        viewsWithIds.put(com.Jambobet.sport.R.id.toolbar, 0x2);
        viewsWithIds.put(com.Jambobet.sport.R.id.text_recover_username, 0x3);
        viewsWithIds.put(com.Jambobet.sport.R.id.mobile_number_edit_text, 0x4);
    }

    public RecoverUsernameFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the loading container root and 1 the submit button, both found by tag.
        // Slots 2 to 4 are the views listed in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 0x5, includes, viewsWithIds));
    }

    private RecoverUsernameFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0x0 declares that no observable fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0x0, (MaterialButton) bindings[0x1], (LoadingContainerView) bindings[0x0], (CustomTextInputLayout) bindings[0x4], (TextView) bindings[0x3], (MaterialToolbar) bindings[0x2]);
        // All bits set until invalidateAll runs below, so the binding counts as pending throughout
        // construction.
        this.mDirtyFlags = -1;
        // Both views were located by their binding tags; clearing the tags here keeps a later scan
        // from binding them again.
        this.submitButton.setTag(null);
        this.loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return <code>true</code> if any binding is still waiting to be executed, <code>false</code> otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the invalidate bit is set, but executeBindings tests 0x3, so the listener is
            // still applied on the first pass.
            this.mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    /**
     * Sets a layout variable by its id.
     * @return <code>true</code> if the variable belongs to this layout, <code>false</code> otherwise.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
            // 206 is the id of the clickListener variable
            if (206 == variableId) {
                // The cast throws ClassCastException if a value of another type is passed under
                // this id.
                setClickListener((android.view.View.OnClickListener) value);
            } else {
                // Any other id is reported back as not belonging to this layout.
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * This layout observes no fields.
     * @return always <code>false</code>.
     */
    @Override
    protected boolean onFieldChange(int localFieldId,  Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the click listener of the submit button and schedules a rebind.
     */
    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // The field is written outside the lock; executeBindings reads it only after taking the
        // flags.
        this.mClickListener = clickListener;
        synchronized(this) {
            this.mDirtyFlags |= 0x1;
        }
        // 206 is the same clickListener id that setVariable dispatches on.
        notifyPropertyChanged(206);
        // The rebind is only requested here, so the button changes on a later pass, not during
        // this call.
        super.requestRebind();
    }

    /**
     * Executes pending binding operations.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means bits set by a setter during the pass bring another
            // pass.
            this.mDirtyFlags = 0;
        }
        // Read into a local once, so the same listener is used for the whole pass.
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Example: after setClickListener the flags hold 0x1, and 0x1 & 0x3 is non-zero, so the
        // button receives the listener even when it is null.
        if ((dirtyFlags & 0x3) != 0) {
            this.submitButton.setOnClickListener(clickListener);
        }
    }
}
