/*
 * Concrete binding for a card item with two text views that implements the NameTextBinding
 * setters. Each tracked setter stores a value, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and writes only the text views
 * whose mask includes a set bit. setName and setSubtitle drive views, while setCount only stores
 * its value. mDirtyFlags starts at -1, so every view is written on the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.card.MaterialCardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTitleBinding extends NameTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id table, no view is found by id, and every slot comes from a view that carries
        // a binding tag.
        sViewsWithIds = null;
    }
    // views
    private final MaterialCardView mCardView;

    private long mDirtyFlags = -1L;
    public ItemTitleBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array: slot 0 is the card root, and slots 1 and 2 are the
        // text views handed to the parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    private ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        // The tags mapBindings used to locate these views are cleared once the views are held.
        this.nameView.setTag(null);
        this.countView.setTag(null);
        this.mCardView = (MaterialCardView) bindings[0];
        this.mCardView.setTag(null);
        // setRootTag links root to this binding so that DataBindingUtil.getBinding(root) can
        // return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both view masks, so a full rebind writes both text views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids fall through and return false, which tells callers the variable was not
        // accepted.
        if (204 == variableId) {
            setName((String) variable);
        }
        else if (75 == variableId) {
            setCount((int) variable);
        }
        else if (355 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared inside the lock before any view is touched. A setter that runs
            // during the writes therefore sets a fresh bit and gets another pass.
            mDirtyFlags = 0;
        }
            java.lang.String subtitle = this.subtitle;
            java.lang.String name = this.name;

        // Mask 0xc is subtitle bit 0x4 plus invalidate bit 0x8. After setName alone the flags are
        // 0x1, and 0x1 & 0xc is 0, so this view is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, subtitle);
        }
        // Mask 0x9 is name bit 0x1 plus 0x8. After setName, 0x1 & 0x9 is 0x1, so only this view is
        // rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.countView, name);
        }
    }

    @Override
    public void setName(String Name) {
        // executeBindings puts it into countView.
        this.name = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the same id that setVariable maps to setName, so observers of that property are
        // told.
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    public void setCount(int Count) {
        // Stores only; no bit is set and no rebind is requested.
        this.count = Count;
    }

    @Override
    public void setSubtitle(String Subtitle) {
        // executeBindings puts it into nameView.
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): name
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
