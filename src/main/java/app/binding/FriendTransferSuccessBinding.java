/*
 * Binds a completion screen whose views are a toolbar, a Lottie animation, a congratulation text
 * and a next button under a ConstraintLayout root. There are no includes or variables, so the
 * dirty mask only signals that a pass is pending: invalidateAll sets it to 1 and executeBindings
 * resets it to 0. Unlike the other root layouts, the root here is handed to the superclass, not
 * kept in a field of this class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class FriendTransferSuccessBinding extends FragmentPasswordChangeCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding reads as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Without includes, mapBindings finds the children only through these ids, which gives
        // five slots with the root at 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_friend_transfer, 1);
        sViewsWithIds.put(R.id.ic_verification_complete, 2);
        sViewsWithIds.put(R.id.text_congrats, 3);
        sViewsWithIds.put(R.id.button_next, 4);
    }

    public FriendTransferSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value, since the layout has no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private FriendTransferSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout from slot 0 goes to the superclass with the other views.
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (ConstraintLayout) bindings[0],
                (LottieAnimationView) bindings[2], (TextView) bindings[3], (MaterialToolbar) bindings[1]);
        // this.root is a field, not the View parameter of the same name. Clearing its tag removes
        // the marker mapBindings used, and setRootTag then stores this binding on the parameter.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
