/*
 * Binds a layout's toolbar, loading container and web view to the base class fields, with no
 * variables to apply. The public constructor maps four slots by id, and the private one keeps the
 * linear root, clears its tag and calls invalidateAll. hasPendingBindings reads the shared
 * dirtyFlags under the lock, and executeBindings clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

/**
 * Binding for a page with a toolbar, loading view and web view. It has no variables, so the only
 * work is the initial invalidate.
 */
public class ReferAFriendBindingImpl extends ReferAFriendBinding{

    /**
     * No included layouts. All three child views are found through viewIdMap by id, with the root
     * in slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.loading, 2);
        viewIdMap.put(R.id.web_view, 3);
    }

    // views
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts at -1 so the binding is pending before the first pass; guarded by the lock on this
     * object.
     */
    private long dirtyFlags = -1;
    public ReferAFriendBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private ReferAFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never fires with a registration.
        super(bindingComponent, root, 0
                , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[2]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
                , (android.webkit.WebView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag stops it from being mapped as a tagged view
        // again.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because no view depends on any variable.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
        }

    @Override
        public boolean setVariable (int variableId, Object variable) {
        // Every id is reported as set although nothing is stored.
        boolean variableSet = true;


        return variableSet;
    }

    /**
     * Clearing the flags is the whole pass. There are no bound expressions, so hasPendingBindings
     * becomes false after the first run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Done inside the lock, so an invalidateAll racing with the pass either lands before
            // the clear or survives it.
            this.dirtyFlags = 0;
        }
    }
}
