/*
 * Binds an app bar layout whose toolbar, back icon and title view are found by resource id and
 * handed to ToolbarBinding5. The layout declares no variables, so the binding only keeps one dirty
 * bit: invalidateAll sets it and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarToolbarBinding extends ToolbarBinding5  {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final AppBarLayout appBar;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for
        // the root AppBarLayout.
        sparseIntArray.put(com.Jambobet.sport.R.id.toolbar, 1);
        sViewsWithIds.put(com.Jambobet.sport.R.id.ic_back, 2);
        sViewsWithIds.put(com.Jambobet.sport.R.id.title_toolbar, 3);
    }

    public AppBarToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AppBarToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 come from the id table above. Clearing the root's tag and calling
        // setRootTag ties this binding to the root view before the first rebind is requested.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (Toolbar) bindings[1]);
        this.mDirtyFlags = -1;
        this.appBar = (AppBarLayout) bindings[0];
        this.appBar.setTag(null);
        setRootTag(root);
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
        // With no variables to store, nothing is kept for any id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
