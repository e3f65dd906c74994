/*
 * Binds a home screen layout whose root ConstraintLayout holds a NestedScrollView and a
 * RecyclerView that are found by id. The layout has no variables and no observed fields. Its dirty
 * flags only record that the first pass is still pending, and executeBindings just clears them.
 * Callers reach the list and the scroll view through the superclass fields filled in the
 * constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;

public class HomeBindingImpl extends HomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because this layout includes no other layout.
        sIncludes = null;
        // The scroll view and list are mapped by id into slots 1 and 2, with the root
        // ConstraintLayout in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.home_recycler_view, 2);
    }

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings. invalidateAll narrows it
     * to 0x1 in the constructor.
     */
    private long dirtyFlags = -1;

    public HomeBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomeBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 tells the base class that no local fields are observed. The list from slot 2 is
        // passed before the scroll view from slot 1.
        super(bindingComponent, root, 0
                // views
                , (ConstraintLayout) bindings[0], (RecyclerView) bindings[2], (NestedScrollView) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the initial pending pass is tracked, because this layout has no variables.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no change can reach here or request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // This always reports success, although no variable exists to receive the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so the pending flags are only reset.
        synchronized (this) {
            // Clearing under the lock is enough to make hasPendingBindings report false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }
}
