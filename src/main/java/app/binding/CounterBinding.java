/*
 * Writes a title and a count into a small framed layout built on TitleSubtitleBaseBinding. Each
 * setter stores its value, sets a dirty bit (0x1 for the count, 0x2 for the title) and requests a
 * rebind. executeBindings then snapshots and clears the bits under the lock and writes only the
 * views whose bits are set. The count appears as decimal text in subtitleView, and that view is
 * hidden whenever the count is zero or negative.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CounterBinding extends TitleSubtitleBaseBinding {

    /**
     * Both tables are null because this layout has no included layouts and no views located only
     * by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.FrameLayout frame;

    // bits of bindings that still have to be executed; -1 marks everything dirty
    private long dirtyFlags;

    static {
        sIncludes = null;
    }

    static {
        sViewsWithIds = null;
    }

    public CounterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the three tagged views into an array: slot 0 is the frame, slot 1
        // the title and slot 2 the subtitle.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private CounterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        dirtyFlags = -1L;
        this.frame = (android.widget.FrameLayout) bindings[0];
        // The tags are cleared once mapBindings has used them to locate the views.
        this.frame.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 with 0x4. That bit overlaps both the 0x5 and 0x6 masks, so
        // the first pass writes the title and the count.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Ids 20 and 356 are the same ids that setCount and setTitle pass to
            // notifyPropertyChanged, and any other id returns false. A null count fails when the
            // Integer is unboxed for setCount.
            if (20 == variableId) {
                setCount((Integer) variable);
            }
            else if (356 == variableId) {
                setTitle((String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked block. A setter that runs concurrently
        // either lands before the snapshot or sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        final int count = this.count;
        java.lang.String title = this.title;
        final java.lang.String countTextText;
        final int countViewVisible;

        // Example: a count of 3 gives the text "3" and VISIBLE. A count of 0 gives "0" but GONE,
        // so the text is still written while the view is hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            countTextText = java.lang.Integer.toString(count);
            final boolean hasCount = count > 0;
            dirtyFlags |= hasCount ? 0x10L : 0x8L;
            countViewVisible = hasCount ? View.VISIBLE : View.GONE;
        }
        else {
            countTextText = null;
            countViewVisible = 0;
        }

        // Mask 0x6 matches either a title change (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, countTextText);
            this.subtitleView.setVisibility(countViewVisible);
        }
    }

    /**
     * Stores the title, sets bit 0x2, notifies observers of id 356 and schedules a rebind. The
     * views change only when executeBindings runs.
     */
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(356);
        super.requestRebind();
    }

    /**
     * Same pattern as setTitle, but with bit 0x1 and id 20.
     */
    public void setCount(int count) {
        this.count = count;
        synchronized (this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
}
