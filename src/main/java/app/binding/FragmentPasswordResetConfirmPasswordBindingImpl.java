/*
 * Resolves the password reset confirmation layout's ten views into the typed fields of its base
 * binding and keeps a single pending bit. The public constructor lets mapBindings fill a slot
 * array from the root and the id table built in the static block. The private constructor then
 * casts each slot into the superclass in the superclass's own argument order. invalidateAll sets
 * the bit and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is still set; no view value is ever written.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the password reset confirmation screen. It has no variables, no includes and no observed
 * fields; it only resolves the id-mapped views.
 */
public class FragmentPasswordResetConfirmPasswordBindingImpl extends FragmentPasswordResetConfirmPasswordBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps each view id to its slot in the bindings array; the root is slot 0 and needs no entry
     * here.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array, the root view of the layout, kept only so its tag can be
     * cleared.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Starts all-ones so the binding is pending until the first pass clears it.
     */
    private long dirtyFlags = -1;

    public FragmentPasswordResetConfirmPasswordBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 is the root and 1 to 9 are the views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
    }

    /**
     * The argument order differs from slot order: slot 5, the activation code field, comes first
     * and slot 1, the toolbar, comes last, so a changed slot number must be changed here and in
     * sViewsWithIds together.
     */
    private FragmentPasswordResetConfirmPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (CustomTextInputLayout) bindings[5]
                , (MaterialButton) bindings[9]
                , (MaterialButton) bindings[8]
                , (LoadingContainerView) bindings[2]
                , (CustomTextInputLayout) bindings[6]
                , (CustomTextInputLayout) bindings[7]
                , (ScrollView) bindings[3]
                , (TextView) bindings[4]
                , (MaterialToolbar) bindings[1]

        );
        rootLayout = (ConstraintLayout) bindings[0];
        // The root's binding tag is only needed by mapBindings, so it is cleared once the views
        // are mapped.
        rootLayout.setTag(null);
        // Attaches this binding to the root view so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    static {
        // There are no include tags in this layout, so mapBindings gets null here.
        INCLUDES = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_recover_password, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.text_recover_info, 4);
        sViewsWithIds.put(R.id.activation_code_edit_text, 5);
        sViewsWithIds.put(R.id.password_edit_text, 6);
        sViewsWithIds.put(R.id.repeat_password_edit_text, 7);
        sViewsWithIds.put(R.id.button_resend_code, 8);
        sViewsWithIds.put(R.id.button_next, 9);
    }
    @Override
    public boolean setVariable(int variableId, Object v) {
        boolean variableSet = true;
        // No variables are handled, yet true is returned for every id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all this pass does; no view values are bound.
            dirtyFlags = 0x0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used. It keeps hasPendingBindings true until the next
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bit is checked, since it has no nested bindings to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
