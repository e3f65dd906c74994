/*
 * Binds a title and a subtitle into two TextViews inside a LinearLayout. setTitle and setSubtitle,
 * or setVariable with ids 356 and 391, store their value, set their own dirty bit, notify the id
 * and request a rebind. executeBindings copies and clears the bits under the lock, then writes
 * each view whose own bit or the full-rebind bit 0x4 is set. The constructor maps three views,
 * clears their tags and calls invalidateAll, so the first pass writes both texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class TitledTextBindingImpl extends TitledTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 is title, 0x2 is subtitle, and 0x4 is a full rebind.
     */
    private long dirtyFlags = -1;

    public TitledTextBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three slots are mapped, and the private constructor reads them as the container, the
        // title and the subtitle, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitledTextBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                // views
                , (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]
        );
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, so the first pass has both views to write to.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Locked read, so a bit set by a concurrent setter is seen.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, because the full pass rewrites both views and
            // covers any pending bit.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // The title uses id 356 and the subtitle uses 391. Any other id returns false.
        if (356 == variableId) {
            // A non-String variable throws ClassCastException from this cast, while null is stored
            // as a null title.
            setTitle((java.lang.String) variable);
        } else if (391 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable final java.lang.String title) {
        this.mTitle = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notified before the rebind request, with the same id that setVariable maps to the title.
        notifyPropertyChanged(356);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable final java.lang.String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(391);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a setter racing with this pass sets its bit again and
            // triggers another pass.
            this.dirtyFlags = 0;
        }
        // Both values are read after the lock, so each view gets whatever is current when this
        // pass runs.
        final java.lang.String title = this.mTitle;
        final java.lang.String subtitle = this.mSubtitle;

        // Each text view has its own mask with 0x4 added, so changing the title alone leaves
        // subtitleView untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Example: after setSubtitle alone the flags are 0x2, so 0x2 & 0x6 writes the subtitle and
        // 0x2 & 0x5 is 0, which skips the title.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
}
