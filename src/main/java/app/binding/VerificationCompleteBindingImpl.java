/*
 * Attaches a verification-complete layout to its binding base with no data to bind. The public
 * constructor maps the root plus four id-mapped views into a five-slot array and passes it to the
 * private constructor. That constructor casts the slots onto the base's fields, clears the root
 * tag and calls invalidateAll. From then on the dirty flag only tells hasPendingBindings whether
 * the first executeBindings has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class VerificationCompleteBindingImpl extends VerificationCompleteBinding {

    /**
     * No included layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The private constructor sets this to -1 before invalidateAll replaces it with 1.
     */
    private long dirtyFlags;

    static {
        sIncludes = null;
        // The local alias and the field refer to the same array, so the puts below go into one
        // map.
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.toolbar_verification, 1);
        sViewsWithIds.put(R.id.ic_verification_complete, 2);
        sViewsWithIds.put(R.id.text_sms, 3);
        sViewsWithIds.put(R.id.button_close, 4);
    }

    /**
     * Slot 0 is the root layout, and slots 1 to 4 come from the ids mapped above; the order of the
     * casts must match those indices.
     */
    private VerificationCompleteBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
                , (MaterialButton) objects[4]
                , (ConstraintLayout) objects[0]
                , (ImageView) objects[2]
                , (TextView) objects[3]
                , (MaterialToolbar) objects[1]
        );

        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public VerificationCompleteBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root at 0 and the four mapped views at 1 to 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change requests a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 exists only so hasPendingBindings reports true until the first bind runs.
            dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist; true is returned for every id, so a mistaken setVariable call passes
        // without an error.
        return true;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply; clearing the flags is enough to end the pending
        // state.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
