/*
 * Binds a swipeable card layout that has no bindable variables. The SwipeLayout root holds a
 * remove button, a card view and a text view, which are found by id and exposed through the
 * superclass fields. The dirty-flag cycle still runs: invalidateAll sets a single bit and
 * executeBindings clears it, but no view is written, so each pass only resets the pending state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.google.android.material.card.MaterialCardView;

public class IdramCardBinding extends ItemWithdrawalCardNumberBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps three view ids to slots 1 to 3; slot 0 is the root, which gives the count of 4
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.button_remove, 1);
        sViewsWithIds.put(com.Jambobet.sport.R.id.card_info, 2);
        sViewsWithIds.put(com.Jambobet.sport.R.id.text_idram_card, 3);
    }

    private long mDirtyFlags = -1L;

    public IdramCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IdramCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which matches the empty switch in onFieldChange: it always
        // returns false.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (MaterialCardView) bindings[2]
            , (SwipeLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
