/*
 * Concrete binding for a clickable row: it sets a click listener on the root layout, an icon
 * resource on an image view and a title on a text view. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings snapshots and clears the bits under the lock
 * and writes only the views whose bit, or the invalidate-all bit 0x8, is set. The constructor
 * looks up the three views by index, clears their tags and invalidates everything, so the first
 * pass writes all three.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ClickableItemBinding extends ClickableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ClickableItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes or id-only views, mapBindings returns three entries in layout order:
        // the root, the image view and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClickableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The starting value -1 has every bit set, so hasPendingBindings reports work until the
     * constructor's invalidateAll narrows the flags to 0x8.
     */
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. A value of the wrong
        // type fails at the cast. A null value for the icon id fails when it is unboxed for
        // setIconRes.
        if (70 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setIconRes((Integer) variable);
        }
        else if (348 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * The resource id is only stored here. ViewBindings.setImageResourceId applies it on the next
     * binding pass.
     */
    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(348);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setter that runs during this
        // pass schedules a new rebind and its change is not dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        int iconRes = this.iconRes;
        java.lang.String title = this.title;

        // Mask 0x9 is the listener bit 0x1 plus invalidate-all 0x8. Example: setIconRes alone
        // leaves the flags at 0x2, which matches only 0xa, so only the image is rebound.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindings.setImageResourceId(this.mboundView1, iconRes);
        }
        // Mask 0xc is the title bit 0x4 plus 0x8, so the text is rewritten only when the title
        // changed or everything was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): iconRes
        flag 2 (0x4L): title
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
