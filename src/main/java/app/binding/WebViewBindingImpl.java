/*
 * Handles a layout that holds only a web view and a toolbar and has no bindable variables, so its
 * work ends once the views are located. mapBindings fills three slots: the root at 0, then the web
 * view and toolbar at 1 and 2 from the id table. The constructor hands these to the parent. The
 * dirty flag only records whether a pass is pending, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.Jambobet.sport.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds comm_handred_activity: a toolbar over a web view, with no variables.
 */
public class WebViewBindingImpl extends WebViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers match the casts in the private constructor, and the 3 given to
        // mapBindings counts the root plus these two.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    @NonNull
    private final View rootView;
    private long mDirtyFlags = -1;

    public WebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (WebView) bindings[1]
                , (MaterialToolbar) bindings[2]
        );
        this.rootView = (View) bindings[0];
        // The root's tag is cleared once the root has been captured in its field.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
