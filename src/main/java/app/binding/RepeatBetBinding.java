/*
 * Binding with no variables that shows or hides the positive button according to
 * UserStatus.isBetGeneratorAllowed(). The check runs only in a pass that follows invalidateAll,
 * which the constructor triggers. A later change in the user's status shows only after
 * invalidateAll is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;
import app.util.UserStatus;
import com.google.android.material.button.MaterialButton;

public class RepeatBetBinding extends ActionButtonsBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        // The icon, title and repeat button have no binding tag and are found by id into slots 2
        // to 4. Slot 0 is the root layout and slot 1 the tagged positive button, which makes the 5
        // slots passed to mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(com.Jambobet.sport.R.id.image_icon, 2);
        viewIds.put(com.Jambobet.sport.R.id.text_title, 3);
        viewIds.put(com.Jambobet.sport.R.id.button_repeat_bet, 4);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public RepeatBetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private RepeatBetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (MaterialButton) bindings[4], (ImageView) bindings[2], (TextView) bindings[3]);
        this.positiveButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The button is shown only while the status check returns true; no other view is written.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.setVisible(this.positiveButton, UserStatus.isBetGeneratorAllowed());
        }
    }
}
