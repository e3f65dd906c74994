/*
 * Binds an animation screen with a plain view, a FrameLayout content area and a skip TextView
 * under a ConstraintLayout root. There are no includes or variables, so a binding pass only resets
 * the dirty mask, which invalidateAll sets to 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

public class SkipAnimationBinding extends FragmentAnimationBinding {

    /**
     * Declared before the static block, so it already exists when the block fills it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.anim_content_layout, 2);
        sViewsWithIds.put(R.id.skip_tv, 3);
    }

    public SkipAnimationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then the view at 1, the content layout at 2 and the skip text
        // at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count is 0), so this always answers that no rebind is
        // needed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private SkipAnimationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the content layout (slot 2), the skip text (slot 3) and the plain
        // view (slot 1), in that order.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (TextView) bindings[3], (View) bindings[1]);
        mRootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; setRootTag then stores this binding on the root view.
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
