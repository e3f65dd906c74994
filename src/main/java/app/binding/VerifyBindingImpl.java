/*
 * Binds a code-verification layout whose one data-driven rule sets secondButton's visibility from
 * a boolean resource. mapBindings fills eight slots: the root at 0, secondButton at 1 through its
 * binding tag, and six views by id. The private constructor casts them onto the base's fields and
 * calls invalidateAll, which sets bit 1. executeBindings snapshots and clears the flags, then
 * shows secondButton when the resource is true and hides it with GONE otherwise. Nothing is
 * observed and no variable is stored, so only invalidateAll causes a visible change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class VerifyBindingImpl extends VerifyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no id entry; secondButton reaches it through its binding tag, which is why
        // that view's tag is cleared in the constructor.
        sViewsWithIds.put(R.id.toolbar_verification, 2);
        sViewsWithIds.put(R.id.text_recover_info, 3);
        sViewsWithIds.put(R.id.activation_code_input_layout, 4);
        sViewsWithIds.put(R.id.verification_code_edit_text, 5);
        sViewsWithIds.put(R.id.button_resend_code, 6);
        sViewsWithIds.put(R.id.button_verify, 7);
    }

    /**
     * Root layout from slot 0, held so its tag can be cleared after mapping.
     */
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public VerifyBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    private VerifyBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (StateTextInputLayout) objects[4], (MaterialButton) objects[6], (MaterialButton) objects[1], (MaterialButton) objects[7], (TextView) objects[3], (MaterialToolbar) objects[2], (CustomTextInputEditText) objects[5]);
        // -1 marks the binding as pending before invalidateAll narrows the flags to bit 1.
        this.mDirtyFlags = -1L;
        this.secondButton.setTag(null);
        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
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
            // Bit 1 is the only bit; it triggers the one resource-driven binding.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int intValue, Object object, int fieldId) {
        // No local fields exist, so no change callback reaches here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as accepted, though none is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;

        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean showSkip = false;
        // Bit 1 is the only bit invalidateAll sets and the only one tested below.
        long flag = 1L;

        if ((mDirtyFlags & flag) != 0) {
            // The skip button is shown only when the resource flag is true.
            showSkip = this.secondButton.getResources().getBoolean(R.bool.show_skip_verify);
            if (showSkip) {
                // Bits 4 and 2 record the branch taken but are never read afterward.
                mDirtyFlags |= 4;
            }
            else {
                mDirtyFlags |= 2;
            }
        }

        // Example: if the resource is false the button gets GONE and takes no layout space; if it
        // is true the button gets VISIBLE.
        if ((mDirtyFlags & flag) != 0) {
            // The resource is read on each pass, so a configuration-specific value applies every
            // time the binding is invalidated.
            int skipVisibility = this.secondButton.getResources()
                           .getBoolean(R.bool.show_skip_verify) ? View.VISIBLE : View.GONE;
            this.secondButton.setVisibility(skipVisibility);
        }
    }
}
