/*
 * Binds the verification code form, which has no data variables. The public constructor has
 * mapBindings fill seven slots. The id map places the toolbar, info text, input layout, edit text
 * and two buttons in slots 1 to 6, and these go to the superclass. Slot 0, the LinearLayout root,
 * is kept here because the superclass does not take it. invalidateAll marks one dirty bit and
 * requests a rebind, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.Jambobet.sport.R;

public class VerificationCodeBinding extends InputFormBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot here must equal the index the private constructor casts. For example,
        // verification_code_edit_text fills slot 4, which is passed as the
        // CustomTextInputEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_verification, 1);
        sViewsWithIds.put(R.id.text_recover_info, 2);
        sViewsWithIds.put(R.id.activation_code_input_layout, 3);
        sViewsWithIds.put(R.id.verification_code_edit_text, 4);
        sViewsWithIds.put(R.id.button_resend_code, 5);
        sViewsWithIds.put(R.id.button_verify, 6);
    }

    /**
     * Kept only so its tag can be cleared. The superclass constructor has no parameter for the
     * root.
     */
    @NonNull
    private final LinearLayout rootLayout;
    // Determines if bindings have been changed.
    private long mDirtyFlags = -1;

    public VerificationCodeBinding(  @Nullable final DataBindingComponent bindingComponent,
                                     @NonNull final View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
        );
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(  final int localFieldId,
                                      @Nullable final Object object,
                                      final int fieldId) {
        // No observable fields are bound, so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(  final int variableId,
                                 @Nullable final Object variable) {
        // Ignores the value and reports success for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no binding expressions, so the rebind only resets the flags.
            this.mDirtyFlags = 0;
        }
    }

    private VerificationCodeBinding(  @Nullable final DataBindingComponent bindingComponent,
                                      @NonNull final View root,
                                      @NonNull final Object[] bindings) {
        // Views are passed in the superclass order: input layout, resend button, verify button,
        // info text, toolbar, edit text. This order is not the slot order.
        super(  bindingComponent,
                root,
                0,
                (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[3],
                (com.google.android.material.button.MaterialButton) bindings[5],
                (com.google.android.material.button.MaterialButton) bindings[6],
                (android.widget.TextView) bindings[2],
                (com.google.android.material.appbar.MaterialToolbar) bindings[1],
                (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[4]
        );

        // Slot 0 is the root found by its binding tag.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Runs after every field is set so the first rebind sees a complete binding.
        invalidateAll();
    }
}
