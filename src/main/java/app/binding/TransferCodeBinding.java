/*
 * Binds a friend-transfer confirmation layout to two click listeners, one for the confirm button
 * and one for the cancel button. Each setter stores its listener, sets its bit (0x1 for cancel,
 * 0x2 for confirm), notifies observers and schedules a rebind; invalidateAll sets 0x4.
 * executeBindings then attaches each listener to its button when its own bit or the
 * full-invalidate bit is set. The remaining views are only mapped and passed to the superclass;
 * nothing here binds data to them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class TransferCodeBinding extends ConfirmFriendTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        // Slots 0 to 2 are tagged views (the root FrameLayout and the two buttons), and slots 3 to
        // 9 are found by id, ten slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.text_friend_transfer_condition, 4);
        sViewsWithIds.put(R.id.text_input_layout_transfer_code, 5);
        sViewsWithIds.put(R.id.input_edit_text_transfer_code, 6);
        sViewsWithIds.put(R.id.checkbox_terms, 7);
        sViewsWithIds.put(R.id.text_agree_odd_changes, 8);
        sViewsWithIds.put(R.id.text_info, 9);
    }


    @NonNull
    private final FrameLayout frameLayout;

    public TransferCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TransferCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[2]
            , (SwitchCompat) bindings[7]
            , (TextInputEditText) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (StateTextInputLayout) bindings[5]
            , (TextView) bindings[3]
            );
        // Only the tagged views have their tags cleared; the views found by id are left as they
        // are here.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unmatched ids return false; each value must be a View.OnClickListener or null.
        if (219 == variableId) {
            setCancelClickListener((android.view.View.OnClickListener) variable);
        }
        else if (215 == variableId) {
            setConfirmClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancelClickListener(@Nullable android.view.View.OnClickListener cancelClickListener) {
        this.mCancelClickListener = cancelClickListener;
        // The bit is ORed in under the lock, so a concurrent setter or executeBindings cannot drop
        // it.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setConfirmClickListener(@Nullable android.view.View.OnClickListener confirmClickListener) {
        this.mConfirmClickListener = confirmClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps flags set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener cancelClickListener = this.mCancelClickListener;
        android.view.View.OnClickListener confirmClickListener = this.mConfirmClickListener;

        // 0x6 is the confirm bit plus full invalidate, and 0x5 is the cancel bit plus full
        // invalidate. After setConfirmClickListener alone the flags are 0x2, which matches 0x6 but
        // not 0x5, so only the confirm button is updated. A null listener is passed straight to
        // setOnClickListener, which clears the button's listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.confirmButton.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.cancelButton.setOnClickListener(cancelClickListener);
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

}
