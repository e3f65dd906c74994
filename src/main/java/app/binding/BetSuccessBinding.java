/*
 * Binds a success layout that has no variables. It locates the root, an animation view, a text
 * view and two buttons by slot, hands all but the root to the superclass, and keeps a single dirty
 * bit that only tracks whether a rebind is pending. Construction ends with invalidateAll, so the
 * first rebind pass clears that bit, and hasPendingBindings then reports false until invalidateAll
 * runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public class BetSuccessBinding extends ActionButtonsBinding2  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array. The constructor reads slot 1 as the
     * animation, slot 2 as the text and slots 3 and 4 as the two buttons, while slot 0 is the root
     * layout.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(com.Jambobet.sport.R.id.image_info, 1);
        viewIds.put(com.Jambobet.sport.R.id.text_success, 2);
        viewIds.put(com.Jambobet.sport.R.id.button_repeat_bet, 3);
        viewIds.put(com.Jambobet.sport.R.id.button_share_bet, 4);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public BetSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 5 covers the root in slot 0 plus the four mapped ids in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    private BetSuccessBinding(DataBindingComponent bindingComponent, View root, 
    Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[4]
            , (LottieAnimationView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is set under the lock before requestRebind, so hasPendingBindings
                // already reports true while the rebind is waiting to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a rebind pass has nothing to update and only
            // clears the pending bit.
            mDirtyFlags = 0;
        }
    }
}
