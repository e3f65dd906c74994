/*
 * Binds the menu web page layout, which has no data variables. The constructor maps the root and
 * three id-tagged views into an array, passes the views to the base class and marks the binding
 * dirty. The only state is one dirty flag: invalidateAll sets it, executeBindings clears it,
 * hasPendingBindings reads it, and each access holds the instance lock.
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

public class LayoutMenuItemsWebPageBindingImpl extends LayoutMenuItemsWebPageBinding  {

    /**
     * Null because this layout includes no other layouts; mapBindings receives it unchanged.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Three views are mapped by ID into slots 1 to 3; slot 0 is the root.
     */
    private static final SparseIntArray _sViewsWithIds = new SparseIntArray();
    static {
        _sViewsWithIds.put(R.id.toolbar, 1);
        _sViewsWithIds.put(R.id.loading, 2);
        _sViewsWithIds.put(R.id.web_view_menu, 3);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * All bits start set, but the constructor's invalidateAll replaces this with 0x1 before any
     * pass runs.
     */
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 exists, and no view depends on it.
            dirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling a pass never waits while holding this binding's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1 seen before the constructor
            // finishes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId , Object variable)  {
          // No variables are declared, yet every ID is reported as accepted.
          boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base count is 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to data; a pass only clears the flags, which lets hasPendingBindings
        // return false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    public LayoutMenuItemsWebPageBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus the three ID-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, _sViewsWithIds));
    }
    private LayoutMenuItemsWebPageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order (loading, toolbar, web view), which is
        // not slot order.
        super(bindingComponent, view, 0
            , (LoadingContainerView) bindings[2]
            , (MaterialToolbar) bindings[1]
            , (WebView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root LinearLayout is slot 0; its tag is cleared before setRootTag records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves the flag at 0x1, so the first pass runs and returns the binding to the clean
        // state.
        invalidateAll();
    }

}
