/*
 * Binds a title string and a subtitle string into two TextViews inside a frame. Each setter stores
 * its value, sets its own dirty bit, notifies the property id and requests a rebind.
 * executeBindings copies and clears the bits under the lock, then rewrites only the views whose
 * bit, or the full-invalidation bit, is set. setVariable routes ids 356 and 391 to the two
 * setters, and the constructor finishes with invalidateAll so both texts are written on the first
 * pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


/**
 * Bit 1 marks a changed title, bit 2 a changed subtitle and bit 4 a full invalidation.
 */
public class TitleBarBindingImpl extends TitleBarBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no tagged ids, so mapBindings picks up the three views through their binding
        // tags.
        sViewsWithIds = null;
    }

    /**
     * Pending-work bits; the constructor starts them at -1 and then invalidateAll narrows them to
     * 4.
     */
    private long mDirtyFlags;

    public TitleBarBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots are mapped: the frame container at 0, the title at 1 and the subtitle at 2,
        // matching the casts in the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Locked read, so a bit set by a setter on another thread is seen here.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending title or subtitle bit, because the full pass writes
            // both texts anyway.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 356 is the title and 391 is the subtitle; any other id returns false so the
        // caller knows it was not taken.
        if (356 == variableId) {
            // A non-String variable throws ClassCastException from this cast, while null is stored
            // as a null title.
            setTitle((String) variable);
            return true;
        }
        if (391 != variableId) {
            return false;
        }
        setSubtitle((String) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both values are read once, after the lock; a later setter schedules its own pass.
        String titleString = title;
        String subtitleString = subtitle;
        // Mask 6 is subtitle plus invalidate, and mask 5 below is title plus invalidate, so a full
        // rebind updates both texts.
        long subtitleBits = dirtyFlags & 6;
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(titleView, titleString);
        }
        if (subtitleBits != 0) {
            TextViewBindingAdapter.setText(subtitleView, subtitleString);
        }
    }

    @Override
    public void setTitle(String titleValue) {
        title = titleValue;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // The notified id is the same one setVariable uses for the title.
        notifyPropertyChanged(356);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitleValue) {
        subtitle = subtitleValue;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(391);
        super.requestRebind();
    }

    private TitleBarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        // All bits are set first, so hasPendingBindings is true until the first pass clears them.
        this.mDirtyFlags = -1;
        // Clearing the tags stops the binding tags from staying on the views once they have been
        // mapped.
        container.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        setRootTag(view);
        // Called last, after every view field is assigned and untagged.
        invalidateAll();
    }
}
