/*
 * Binds one title string into a single TextView. setTitle, or setVariable with id 356, stores the
 * string, sets bit 1 and requests a rebind. executeBindings copies and clears the bits under the
 * lock, then writes the title when either bit 1 or the full-rebind bit 2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;


/**
 * Binds one title string into a single text view.
 */
public class TitleTextBindingImpl extends TitleTextBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending bits; -1 in the constructor, 2 after invalidateAll, and 0 once a pass has run.
     */
    private long mDirtyFlags;

    public TitleTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is mapped, and the private constructor casts it to the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TitleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.mDirtyFlags = -1;
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs after titleView is set and untagged, so the first pass can write the title.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full rebind and bit 1 marks a new title; mask 3 refreshes the view on
            // either.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 356 is taken; a non-String variable for it throws ClassCastException from the
        // cast below.
        if (356 != variableId) {
            return false;
        }
        setTitle((String) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String titleText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means a setTitle racing with this pass sets bit 1 again and
            // schedules another pass.
            this.mDirtyFlags = 0;
        }
        String titleText2 = this.title;
        // Example: after setTitle alone the flags are 1 and 1 & 3 is 1; after invalidateAll, 2 & 3
        // is 2; both write, while 0 skips the view.
        long textFlags = dirtyFlags & 3;
        if (textFlags != 0) {
            titleText = titleText2;
        } else {
            titleText = null;
        }
        // Same mask as above, so the null assigned in the else branch is never written to the
        // view.
        if (textFlags != 0) {
            // A null title is passed on to the adapter as it is.
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The notified id matches the one setVariable accepts.
        notifyPropertyChanged(356);
        super.requestRebind();
    }
}
