/*
 * Wraps the bonus fragment's root constraint layout, two text-input layouts with their edit texts,
 * and two recycler views. The public constructor maps these into a seven-slot array by id. The
 * private constructor passes slots 1 to 6 to the base class, keeps slot 0 as the root, tags the
 * root and schedules a pass that only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

/**
 * Binds the bonus fragment. The layout has no expressions, so the binding only holds view
 * references.
 */
public class NewBonusFragmentBindingImpl extends NewBonusFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Slots 1 to 6 go to the superclass constructor, and slot 0 is kept as the root.
        sViewsWithIds.put(R.id.bonus_period_of_time, 1);
        sViewsWithIds.put(R.id.bonus_period_of_time_edit_text, 2);
        sViewsWithIds.put(R.id.bonus_type, 3);
        sViewsWithIds.put(R.id.bonus_type_edit_text, 4);
        sViewsWithIds.put(R.id.recycler_view_bonus, 5);
        sViewsWithIds.put(R.id.recycler_view_bonus_history, 6);
    }
    /**
     * The flag starts with all bits set, so the binding counts as pending from construction.
     * invalidateAll and executeBindings then move it between 1 and 0 under the lock.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root view from slot 0 is held only so its binding tag can be cleared in the constructor.
     */
    private final ConstraintLayout rootConstraintLayout;

    public NewBonusFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (NewBonusFragmentBindingImpl.this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (NewBonusFragmentBindingImpl.this) {
            // Bit 1 is the only dirty bit. Setting it keeps hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The base class was given zero observed fields, so every change is declined.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        // Every variable id is reported as set, although nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flags is the whole rebind.
            mDirtyFlags = 0L;
        }
    }

    private NewBonusFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The base class receives zero observed local fields and the six views in slot order.
        super(bindingComponent, root, 0
                , (StateTextInputLayout) bindings[1]
                , (CustomTextInputEditText) bindings[2]
                , (StateTextInputLayout) bindings[3]
                , (CustomTextInputEditText) bindings[4]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[6]
        );
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Invalidating in the constructor marks the binding pending until its first
        // executeBindings.
        invalidateAll();
    }

}
