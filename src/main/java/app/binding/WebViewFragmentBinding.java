/*
 * Binds a layout whose root LinearLayoutCompat holds a toolbar, a loading container and a WebView.
 * The views are found by id and passed to the superclass; with no variables, observed fields or
 * expressions, a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;

public class WebViewFragmentBinding extends SportAndRollBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayoutCompat mRootLayout;

    static {
        // Slot 0 is the root; the id entries put the toolbar, loading view and web view in slots 1
        // to 3, matching the count of 4 given to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }

    public WebViewFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebViewFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order: loading view,
        // toolbar, web view.
        super(bindingComponent, root, 0
                , (LoadingContainerView) bindings[2]
                , (MaterialToolbar) bindings[1]
                , (WebView) bindings[3]
        );
        this.mRootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then links the root to this
        // binding.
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
            // A single bit marks a pending pass, so hasPendingBindings() reports true until
            // executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change id is ignored and no rebind is requested.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
