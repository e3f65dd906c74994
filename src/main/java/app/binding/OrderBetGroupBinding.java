/*
 * Shows an OrderBetGroup's sport name in one TextView, groupText, through a dirty-flag rebind
 * cycle. Setting the group or a field change on it sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings reads and clears the flags under the lock, then writes the text if either bit
 * was set. The constructor ends with invalidateAll, so the first binding pass always writes the
 * text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.selvetia.totogaming.model.rest.data.response.account.OrderBetGroup;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderBetGroupBinding extends ItemDetailOrderGroupBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public OrderBetGroupBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private boolean onChangeGroup(OrderBetGroup group, int fieldId) {
        // Only field id 0 marks the view dirty. Any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGroup((OrderBetGroup) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 230 is accepted. Other ids return false without touching the stored
        // group.
        if (230 == variableId) {
            setOrderBetGroup((OrderBetGroup) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change made during this pass sets new flags
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String sportName = null;
        OrderBetGroup orderBetGroup = this.orderBetGroup;
        // The 0x3 mask covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 is
        // nonzero, so the text is rewritten. A null group writes null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (orderBetGroup != null) {
                sportName = orderBetGroup.getSportName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(groupText, sportName);
        }
    }

    @Override
    public void setOrderBetGroup(OrderBetGroup orderBetGroup) {
        // Registers the new group under local id 0, so its changes reach onFieldChange case 0.
        updateRegistration(0, orderBetGroup);
        this.orderBetGroup = orderBetGroup;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    private OrderBetGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[0]
        );
        groupText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and requests the first rebind.
        invalidateAll();
    }
}
