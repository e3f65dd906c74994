/*
 * Writes a title and a subtitle into two text views under a frame, and tracks which of them
 * changed with bits in one flag word. setTitle and setSubtitle store the value, set their bit,
 * notify observers and request a rebind; setVariable dispatches to them by id. executeBindings
 * later copies and clears the flags and writes only the text views whose mask matches, so a title
 * change alone leaves the subtitle view untouched.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


/**
 * Binds a nullable title and subtitle into two text views; dirty bit 0x1 is the title, 0x2 the
 * subtitle, 0x4 a full rebind.
 */
public class FramedTitleBindingImpl extends FramedTitleBinding  {

    /**
     * With neither includes nor id entries, mapBindings finds the three views only through their
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set so the first executeBindings pass writes all views even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the "all" bit; both masks 0x5 and 0x6 include it, so one full pass refreshes
            // title and subtitle together.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases, and every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids outside 356 and 391 are rejected by returning false, not by throwing; a
        // wrong type throws ClassCastException.
        if (356 == variableId) {
            // Id 356 goes to the title and 391 to the subtitle, the same ids the setters notify.
            setTitle((String) variable);
        } else if (391 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock so that setters running during binding
        // mark a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read after the flags are cleared, so each pass writes the newest values.
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        java.lang.String viewSubtitle = null;
        // Example: after setTitle alone the flags are 0x1; 0x1 & 0x5 is 1, so the title is
        // written, and 0x1 & 0x6 is 0, so the subtitle is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // After invalidateAll the flags are 0x4, which matches both masks, so both views are
        // written.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null subtitle, like a null title, is passed through as null.
            viewSubtitle = subtitle;
            TextViewBindingAdapter.setText(this.subtitleView, viewSubtitle);
        }
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of id 356 before the rebind is scheduled.
        notifyPropertyChanged(356);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(391);
        super.requestRebind();
    }

    public FramedTitleBindingImpl(DataBindingComponent binderComponent, @NonNull View root) {
        // Three bound views: frame, title and subtitle, at indexes 0 to 2.
        this(binderComponent, root, mapBindings(binderComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FramedTitleBindingImpl(DataBindingComponent binderComponent, @NonNull View root, Object[] bindings) {
        // There are zero observed fields; slot 0, the frame, is also the root.
        super(binderComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        // Each view's binding tag is cleared after mapping so that it is not read as a binding tag
        // again.
        this.frame.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills both text views.
        invalidateAll();
    }

}
