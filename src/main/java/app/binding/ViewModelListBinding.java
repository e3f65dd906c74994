/*
 * Binds a WorldCupRound to a layout of a LinearLayout root, a text view and a RecyclerView,
 * writing the round's title into the text view. The round is registered as observable local field
 * 0, so setItem and the round's whole-object change notifications both set dirty bit 0x1 and
 * request a rebind. executeBindings then snapshots and clears the bits and rereads the title.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.WorldCupRound;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewModelListBinding extends RecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the RecyclerView is found by its id, at index 2; the root and the text view are found
     * by tags at 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.matches, 2);
    }

    private final LinearLayout container;
    private long mDirtyFlags = -1L;

    public ViewModelListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewModelListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the round registered in setItem.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; both bits share the single mask 0x3 in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (182 == variableId) {
            setItem((WorldCupRound) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(WorldCupRound item) {
        // Replaces any earlier observer, so only the current round's notifications reach
        // onFieldChange.
        updateRegistration(0, item);
        this.mViewModel = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((WorldCupRound) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(WorldCupRound Item, int fieldId) {
        // Only field id 0, a notification of every property, marks the item dirty; a notification
        // for any single property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String roundTitle = null;
        WorldCupRound item = this.mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves roundTitle null, which clears the text.
                if (item != null) {
                    roundTitle = item.getRoundTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, roundTitle);
        }
    }
}
