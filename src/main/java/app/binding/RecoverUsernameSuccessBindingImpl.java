/*
 * Binds the success screen and hands a stored back listener to the toolbar's navigation icon. The
 * setter and invalidateAll mark dirty bits and request a rebind; executeBindings snapshots and
 * clears them under the lock, then applies the stored listener, null included. setVariable accepts
 * no id, so the listener can be set only through its setter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.Jambobet.sport.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binds fragment_recover_username_success; bit 0x1 tracks the back click listener, which is the
 * toolbar's navigation action, and bit 0x2 marks a full rebind.
 */
public class RecoverUsernameSuccessBindingImpl extends RecoverUsernameSuccessBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primary_button, 1);
        sViewsWithIds.put(R.id.secondary_button, 2);
        sViewsWithIds.put(R.id.animation, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    @NonNull
    private final View rootView;
    /**
     * -1 marks every bit dirty from the start, covering both 0x1 and 0x2.
     */
    private long mDirtyFlags = -1;

    public RecoverUsernameSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecoverUsernameSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (MaterialButton) bindings[2]
                , (LottieAnimationView) bindings[3]
                , (TextView) bindings[4]
                , (MaterialToolbar) bindings[5]
        );
        this.rootView = (View) bindings[0];
        // The root was found by its tag; clearing it first lets setRootTag claim it for this
        // binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Every id is refused as not belonging to this layout.
        return false;
    }

    @Override
    public void setBackClickListener(@Nullable View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
        synchronized (this) {
            // Setting bit 0x1 alone is enough, because executeBindings tests 0x3, which covers it.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final View.OnClickListener backClickListener = this.backClickListener;
        // Example: after only invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so the toolbar
        // still gets the current listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setNavigationOnClickListener(backClickListener);
        }
    }
}
