/*
 * The inflated registration layout has its views looked up once through mapBindings, and the
 * generated superclass receives them as typed fields. After that, the class keeps only a dirty
 * flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether that pass is still due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Binding for the email and date-of-birth registration layout; it has no variables or observed
 * fields, so only view lookup happens here.
 */
public class RegistrationEmailDobBindingImpl extends RegistrationEmailDobBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so a new instance reports pending bindings even before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout from slot 0, kept only so its tag can be cleared.
     */
    private final LinearLayout mboundView0;

    static {
        // No included layouts; 14 id-only views fill slots 1 to 14, with the root in slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_registration, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.container_login, 3);
        sViewsWithIds.put(R.id.image_logo, 4);
        sViewsWithIds.put(R.id.text_code, 5);
        sViewsWithIds.put(R.id.text_input_birth_date, 6);
        sViewsWithIds.put(R.id.text_email, 7);
        sViewsWithIds.put(R.id.text_input_password, 8);
        sViewsWithIds.put(R.id.text_input_repeat_password, 9);
        sViewsWithIds.put(R.id.promo_code, 10);
        sViewsWithIds.put(R.id.terms_conditions, 11);
        sViewsWithIds.put(R.id.checkbox_terms, 12);
        sViewsWithIds.put(R.id.text_terms, 13);
        sViewsWithIds.put(R.id.button_next, 14);
    }

    public RegistrationEmailDobBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count: the root plus the 14 id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type its superclass field expects. A slot index that points at a
     * view of another type fails here with a ClassCastException when the binding is created.
     */
    private RegistrationEmailDobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange never gets a real change.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[14]
                , (MaterialCheckBox) bindings[12]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[4]
                , (LoadingContainerView) bindings[2]
                , (CustomTextInputLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (CustomTextInputLayout) bindings[5]
                , (CustomTextInputLayout) bindings[7]
                , (CustomTextInputLayout) bindings[6]
                , (CustomTextInputLayout) bindings[8]
                , (CustomTextInputLayout) bindings[9]
                , (TextView) bindings[13]
                , (MaterialToolbar) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker that mapBindings used. setRootTag then stores
        // this binding on the root so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so the
        // read sees their writes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough since there is nothing to rebind; it only makes
            // hasPendingBindings report true until the next pass.
            mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock. It schedules executeBindings for a later pass
        // rather than running it here.
        requestRebind();
    }

    /**
     * With no observed fields, every id returns false, including 0, so no change ever marks the
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Reports every variable as set, though it stores none.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flags is the whole work.
            mDirtyFlags = 0;
        }
    }
}
