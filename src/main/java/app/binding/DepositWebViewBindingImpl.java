/*
 * Binds a layout that holds a toolbar and a web view and has no variables or observed fields. It
 * only maps the views into slots, passes them to the base class and keeps a single pending flag
 * for the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.appbar.MaterialToolbar;

public class DepositWebViewBindingImpl extends DepositWebViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The toolbar and web view are mapped by id into slots 1 and 2, and the root LinearLayout
        // uses slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.deposit_web_view, 2);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts as all ones and is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public DepositWebViewBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three slots: 0 for the root, 1 for the toolbar and 2 for the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DepositWebViewBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The super call takes the web view before the toolbar, which is the reverse of the slot
        // order.
        super(bindingComponent, root, 0
                // views
                , (WebView) bindings[2], (MaterialToolbar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout's binding tag on the root, and setRootTag registers this binding on it
        // so it can be looked up from the root view.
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
            // Only the initial pending pass is tracked; no variables exist.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so every change is declined and none triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // This reports success for every id, although no variable is kept.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so only the pending state is reset.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
