/*
 * Binds a title string and a subtitle string into two TextViews held in a FrameLayout. setTitle
 * and setSubtitle, also reachable through setVariable ids 356 and 391, store their value, set
 * their own dirty bit, notify the id and request a rebind. executeBindings takes and clears the
 * bits under the lock, then writes each view whose own bit or the full-rebind bit is set. The
 * constructor clears the mapped views' tags and ends with invalidateAll, so the first pass writes
 * both texts.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a title and subtitle into two text views inside a frame; dirty bit 0x1 is title, 0x2 is
 * subtitle and 0x4 forces a full rebind.
 */
public class TitledFrameBindingImpl extends TitledFrameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit is set until invalidateAll narrows it to the full-rebind bit.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TitledFrameBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the frame at index 0, the title at 1 and the subtitle at 2.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitledFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on slot order: the frame at 0, the title at 1 and the subtitle at 2.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Each mapped view's binding tag is cleared once it has been picked up.
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that the setters use.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, but executeBindings masks 0x5 and 0x6, so both
            // texts are still written on the first pass.
            dirtyFlags = 0x4L;
        }
        // The rebind is requested outside the lock.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves the variable unset and returns false, so the caller can try a
        // different binding.
        if (356 == variableId) {
            // A non-String variable throws ClassCastException from this cast; null is stored as a
            // null title.
            setTitle((java.lang.String) variable);
        } else if (391 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter racing with this pass
            // marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both values are read once, after the lock is released; a newer value from a setter is
        // written by the pass that setter schedules.
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        // Example: with flags 0x1, 0x1 & 0x5 is 1 so the title is written, and 0x1 & 0x6 is 0 so
        // the subtitle is skipped. With 0x4, both masks match.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized (this) {
            // Sets only the title bit, so a title change does not rewrite the subtitle view.
            dirtyFlags |= 0x1L;
        }
        // Notified before the rebind request; the id is the same one setVariable maps to the
        // title.
        notifyPropertyChanged(356);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Sets only 0x2, so a subtitle change leaves the title view untouched; 391 matches the
        // setVariable id.
        notifyPropertyChanged(391);
        super.requestRebind();
    }
}
