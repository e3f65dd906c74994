/*
 * Binds a web page layout with a toolbar, a loading container and a web view. Nothing is bound
 * from variables, so the class maps four views and tracks one dirty flag that executeBindings
 * clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;

public class WebViewScreenBinding extends WebPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.web_view_menu, 3);
    }

    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public WebViewScreenBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the LinearLayout root at 0, toolbar at 1, loading at 2, web view at 3.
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
        // Accepts any id without storing it, as no variable is bound here.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private WebViewScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passed as loading container, toolbar, web view, so the slot order 2, 1, 3 must match the
        // parent's parameters.
        super(bindingComponent, view, 0, (LoadingContainerView) bindings[2], (MaterialToolbar) bindings[1], (WebView) bindings[3]);
        // -1 keeps the binding pending until invalidateAll sets the flags to 1.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
