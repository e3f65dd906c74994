/*
 * Binds two boolean variables, selected and enabled, to the visibility of two views: selected
 * shows or hides the action button, and enabled shows or hides the container. Each setter stores
 * its value, sets its own dirty bit (0x1 or 0x2), notifies property listeners and schedules a
 * rebind. executeBindings then updates only the views whose bits are set. invalidateAll sets bit
 * 0x4, which both masks include, so a full refresh updates both views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoControlsBinding extends ToggleBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only the full-screen and picture-in-picture images are mapped by id, into slots 3 and 4.
     * Slots 1 and 2, the action button and the container, are filled by mapBindings without an
     * entry here, and slot 0 is the root.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(com.Jambobet.sport.R.id.full_screen_iv, 3);
        viewIds.put(com.Jambobet.sport.R.id.pip_iv, 4);
    }
    // views
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public VideoControlsBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, includedLayouts, viewIds)
        );
    }

    private VideoControlsBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageButton) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[2]
            );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // These two views have bound visibility, so their tags are cleared like the root's.
        actionButton.setTag(null);
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // Variable ids 294 and 344 route to setSelected and setEnabled. The cast unboxes the
            // value, so a null or non-Boolean variable throws. Any other id returns false, telling
            // the caller the variable was not handled.
            if (294 == variableId) {
                setSelected((boolean) variable);
            }
        else if (344 == variableId) {
                setEnabled((boolean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        // The field is written before the dirty bit is raised, so the next executeBindings reads
        // the new value. notifyPropertyChanged(294) lets observers of that property react.
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        // Same order as setSelected, but with bit 0x2 and property 344.
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setSelected(true) alone, the flags are 0x1. Since 0x1 & 0x5 is nonzero,
        // the action button becomes VISIBLE; since 0x1 & 0x6 is zero, the container is left as it
        // was.
        boolean enabled = this.enabled;
        int actionButtonVisibility = 0;
        boolean selected = this.selected;
        int containerVisibility = 0;

        // Mask 0x5 combines the selected bit with the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            dirtyFlags |= selected ? 0x10L : 0x8L;

            // read selected ? View.VISIBLE : View.GONE
            actionButtonVisibility = ((selected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 combines the enabled bit with 0x4. false yields GONE, so a disabled state
        // removes the container from the layout.
        if ((dirtyFlags & 0x6L) != 0) {
            dirtyFlags |= enabled ? 0x40L : 0x20L;

            // read enabled ? View.VISIBLE : View.GONE
            containerVisibility = ((enabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each view is touched only when its own mask matched, so a change to one variable never
        // resets the other view's visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.container.setVisibility(containerVisibility);
        }
    }
}
