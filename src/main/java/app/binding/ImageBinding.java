/*
 * Binds one ImageView to an integer index. setIndex(), called directly or through setVariable()
 * with id 149, stores the index, sets dirty bit 0x1 and requests a rebind. invalidateAll() sets
 * bit 0x2, so the same update also runs when no index was set. executeBindings() reads and clears
 * the flags under the object's lock, then passes the index to ViewBindings.setImageResourceId().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;

public class ImageBinding extends IndexBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final ImageView icon;

    private long dirtyFlags = -1L;

    public ImageBinding(androidx.databinding.DataBindingComponent fComponent, View root) {
        // One slot and no id map, so bindings[0] is the root view, which is the icon itself.
        this(fComponent, root, ViewDataBinding.mapBindings(fComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ImageBinding(androidx.databinding.DataBindingComponent fComponent, View root, Object[] bindings) {
        super(fComponent, root, 0);
        this.icon = (ImageView) bindings[0];
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean handled = false;
        // The variable must be a non-null Integer: any other type fails the cast, and null fails
        // on unboxing.
        if (149 == variableId) {
            setIndex((Integer) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int currentIndex = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        currentIndex = index;
        // Either bit triggers the update. For example, setIndex(3) leaves the flags at 0x1; 0x1 &
        // 0x3 is nonzero, so the icon gets index 3.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setImageResourceId(this.icon, currentIndex);
        }
    }
}
