/*
 * Concrete data binding that shows one BulletItem as two texts: firstText gets toBulletText() and
 * secondText gets getValue(). setPrizeItem, also reached through setVariable with id 87, stores
 * the item, sets dirty bit 0x1, notifies property 87 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings snapshots and clears the flags under the lock. It then writes both
 * texts when either bit is set.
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

import app.data.BulletItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PrizeInfoBinding extends TwoTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, all three views are found by binding tags alone: the root at 0 and the two
     * texts at 1 and 2.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PrizeInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private PrizeInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.firstText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            // Assignment, not OR, so a pending 0x1 is dropped, but 0x2 still satisfies the 0x3
            // mask and both texts are rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (87 == variableId) {
            setPrizeItem((BulletItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPrizeItem(@Nullable BulletItem PrizeItem) {
        // The item is kept in the inherited mPresenter field, which executeBindings reads.
        this.mPresenter = PrizeItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String prizeItemValue = null;
        BulletItem prizeItem = this.mPresenter;
        String prizeItemToBulletText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both strings null, so the adapter clears both views instead of
            // keeping the old text.
            if (prizeItem != null) {
                prizeItemToBulletText = prizeItem.toBulletText();
                prizeItemValue = prizeItem.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, prizeItemToBulletText);
            TextViewBindingAdapter.setText(this.secondText, prizeItemValue);
        }
    }
}
