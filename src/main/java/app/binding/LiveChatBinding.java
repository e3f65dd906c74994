/*
 * Data binding for a layout holding a login container and a chat window view: the public
 * constructor maps the inflated view tree into a three-slot array, and the private one hands those
 * views to the base binding's fields. No variables or observed objects exist, so mDirtyFlags only
 * records whether invalidateAll has run, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.livechatinc.inappchat.ChatWindowView;

public class LiveChatBinding extends FragmentChatBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array built by mapBindings: slots 1 and 2 are
        // named here, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_login, 1);
        sViewsWithIds.put(R.id.live_chat_window, 2);
    }

    public LiveChatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LiveChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0],
                (FrameLayout) bindings[1], (ChatWindowView) bindings[2]);
        // All bits are set until invalidateAll narrows them to bit 1.
        this.mDirtyFlags = -1;
        this.leftContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // Reports every id as set while storing nothing, since this binding has no setter to
        // forward to.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
