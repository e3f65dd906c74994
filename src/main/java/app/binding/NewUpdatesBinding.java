/*
 * Binds a popup layout with a title, a list and skip and more buttons. No variables are bound, so
 * it only maps five views and keeps a dirty flag that invalidateAll sets to 1 and executeBindings
 * clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.google.android.material.button.MaterialButton;

public class NewUpdatesBinding extends PopUpUpdatesBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text_new_updates, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.button_skip, 3);
        sViewsWithIds.put(R.id.button_more, 4);
    }

    private long mDirtyFlags;
    private final FrameLayout rootLayout;

    public NewUpdatesBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the FrameLayout root at 0 plus the four ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private NewUpdatesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Views are passed in reverse slot order: more button at 4, skip at 3, list at 2, title at
        // 1. A field count of zero means nothing is observed.
        super(bindingComponent, view, 0, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[1]);
        // -1 keeps the binding pending until invalidateAll narrows the flags to 1.
        this.mDirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root so the binding can be looked up from the view later.
        setRootTag(view);
        invalidateAll();
    }
}
