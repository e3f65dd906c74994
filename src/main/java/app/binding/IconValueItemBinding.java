/*
 * Binds a small item layout that shows an icon beside type and value texts. It has no variables,
 * so its only work is mapping four views and keeping a dirty flag that executeBindings clears
 * without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.textview.MaterialTextView;

public class IconValueItemBinding extends BalanceViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type, 1);
        sViewsWithIds.put(R.id.value, 2);
        sViewsWithIds.put(com.appsflyer.R.id.icon, 3);
    }

    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public IconValueItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0, then type, value and icon at 1 to 3 as listed in
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value without storing them, since nothing here is bound.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private IconValueItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Views are passed in the order icon, type, value, not in slot order.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[3], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
        // -1 marks all bits pending until invalidateAll resets the flags to 1.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
