/*
 * Binds a dialog layout holding an image and two buttons to its generated fields, with nothing to
 * compute. The public constructor maps the root and the three id views into a four-slot array, and
 * the private one hands them to the base class and calls invalidateAll to schedule the single
 * pass. hasPendingBindings and executeBindings share mDirtyFlags, and executeBindings only clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the QR code dialog: an image and two buttons, with no bound expressions.
 */
public class QrCodeDialogBindingImpl extends QrCodeDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs;
     * it is read and written only under the lock on this object.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the indexes cast in the private constructor, or the
        // wrong view lands in a field.
        sViewsWithIds.put(R.id.imageQR, 1);
        sViewsWithIds.put(R.id.button_open_url, 2);
        sViewsWithIds.put(R.id.button_close, 3);
    }

    public QrCodeDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root in slot 0 plus the three id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private QrCodeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in base constructor order (close button, open-url button, image), so the slot
        // numbers run backwards; keep each cast matched to its slot.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[3]
                , (MaterialTextView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag keeps it from being taken for a tagged view again; setRootTag
        // then marks the root as owned by this binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // A single bit marks a pending pass; executeBindings only clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever observed, so every id falls through to false and no rebind is
        // requested.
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
            mDirtyFlags = 0;
        }
    }
}
