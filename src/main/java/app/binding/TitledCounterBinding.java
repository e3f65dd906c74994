/*
 * Binds a title string and an integer count to two TextViews inside a FrameLayout root. setTitle
 * and setCount, called directly or through setVariable, store the value, set bit 2 or bit 1 and
 * request a rebind, while invalidateAll sets bit 4. executeBindings takes and clears the flags,
 * then writes the title under mask 6 and the count text and visibility under mask 5. A count
 * change therefore never rewrites the title, and a title change never touches the count view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class TitledCounterBinding extends TabHistoryBadgeBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout container;

    private long dirtyFlags = -1;

    public TitledCounterBinding(final DataBindingComponent bindingComponent,
                                    final View root) {
        // Three slots are mapped: the root frame at 0, and the two text views at 1 and 2, which go
        // to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitledCounterBinding(final DataBindingComponent bindingComponent,
                                     final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]
                , (TextView) bindings[2]
        );

        container = (FrameLayout) bindings[0];
        container.setTag(null);
        titleView.setTag(null);
        countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 matches both mask 5 and mask 6, so a full refresh rewrites the title, the
            // count text and the visibility.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            // The value is unboxed, so a null variable for this id throws NullPointerException.
            setCount((Integer) variable);
        } else if (356 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final int count = this.count;
        final String title = this.title;
        String stringCount = null;
        boolean countVisible = false;
        // This local shadows the countView field. Below, the bare name is the visibility value,
        // and this.countView is the TextView.
        int countView = 0;

        // Example: count 3 gives text "3" and VISIBLE; count 0 or -2 gives text "0" or "-2" but
        // GONE, since only positive counts are shown.
        if ((dirtyFlags & 5) != 0) {
            stringCount = Integer.toString(count);
            countVisible = count > 0;
            if ((dirtyFlags & 5) != 0) {
                if (countVisible) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            countView = countVisible ? View.VISIBLE : View.GONE;
        }
        // Mask 6 covers the title bit and the full-refresh bit. A null title is passed through to
        // the adapter unchanged.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.countView, stringCount);
            this.countView.setVisibility(countView);
        }
    }

    @Override
    public void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(356);
        super.requestRebind();
    }

    @Override
    public void setCount(final int count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
}
