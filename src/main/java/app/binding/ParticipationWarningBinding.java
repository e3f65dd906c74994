/*
 * Binds a layout whose root ConstraintLayout holds an included item_participation_warning layout,
 * a line view and a confirm button, all handed up to ActionButtonBinding. Pending work is tracked
 * in mDirtyFlags. invalidateAll marks everything dirty and cascades to the included binding.
 * onFieldChange sets bit 0x1 when that binding reports a change. executeBindings clears the flags
 * and then runs the included binding's pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.button.MaterialButton;

public class ParticipationWarningBinding extends ActionButtonBinding {

    /**
     * Sized 4 to match the binding slots mapBindings fills: 0 root, 1 included layout, 2
     * view_line, 3 confirm_button. setIncludes(0, ...) states that the include sits inside slot 0
     * and lands in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts
            INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"item_participation_warning"}, new int[]{1}, new int[]{R.layout.item_participation_warning});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.view_line, 2);
        VIEWS_WITH_IDS.put(R.id.confirm_button, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root once and returns an array of 4 slots that the private constructor
     * casts. The count must equal the INCLUDES size.
     */
    public ParticipationWarningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private ParticipationWarningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // localFieldCount 1 gives one listener slot; onFieldChange treats local field 0 as the
        // included ImageTitleBinding.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[3]
                , (ImageTitleBinding) bindings[1]
                , (View) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapBindings.
        this.rootLayout.setTag(null);
        // Registers the included binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.includedButton);
        setRootTag(root);
        // The -1L field initializer has already run after super(); invalidateAll overwrites it
        // with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    private boolean onWarningFieldChanged(ImageTitleBinding warningFieldCallbackCaptor,
                                          int internalFlag) {
        // fieldId 0 is the data binding id for "all properties changed". Other ids fall through
        // and return false, so they cause no rebind.
        switch (internalFlag) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own flags set, the answer depends only on the included binding.
        return includedButton.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 replaces any pending bit.
            mDirtyFlags = 2L;
        }
        includedButton.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onWarningFieldChanged((ImageTitleBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the included binding executes, so a change reported during
            // that pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedButton);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): included warning binding
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
