/*
 * Binds a password recovery screen whose only dynamic behavior is showing or hiding the code input
 * layout according to a boolean resource. There are no variables and no observed fields, so the
 * single dirty bit 0x1 is set only by invalidateAll, which the constructor calls, and
 * executeBindings evaluates the resource once per invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import app.adapter.ViewBindings;

public class RecoverPasswordBinding extends PasswordRecoveryMobileFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Slots 2 to 7 are id-only views; slot 0 is the root and slot 1 the code layout, which
        // carries the binding expression.
        sViewsWithIds.put(R.id.toolbar_recover_password, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.container_login, 4);
        sViewsWithIds.put(R.id.text_recover_info, 5);
        sViewsWithIds.put(R.id.mobile_number_edit_text, 6);
        sViewsWithIds.put(R.id.button_next, 7);
    }
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootConstraintLayout;

    public RecoverPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (RecoverPasswordBinding.this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (RecoverPasswordBinding.this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The constructor declares no observed fields, so no change is ever handled here.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        // No variables are stored; every id is reported as handled.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 0x1 exists, so this block runs once after each invalidateAll, and the resource
        // is not re-read between invalidations.
        if ((dirtyFlags & 0x1L) != 0) {
            View codeLayoutView = codeLayout;
            // Visibility comes from the recover_show_user_name resource flag
            boolean recoverShowUserName =
                    codeLayoutView.getResources().getBoolean(R.bool.recover_show_user_name);

            // The flag is handed to ViewBindings.setVisible, which applies it to the code layout.
            ViewBindings.setVisible(codeLayoutView, recoverShowUserName);
        }
    }

    private RecoverPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero local fields; the mapped slots are cast into the button, container, loading view,
        // two input layouts, info text and toolbar.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[7]
                , (ConstraintLayout) bindings[4]
                , (LoadingContainerView) bindings[3]
                , (CustomTextInputLayout) bindings[6]
                , (TextView) bindings[5]
                , (MaterialToolbar) bindings[2]
                , (CustomTextInputLayout) bindings[1]
        );
        // Only the root and the code layout carry tags, so only they are cleared before the root
        // is tied to this binding.
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.codeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
