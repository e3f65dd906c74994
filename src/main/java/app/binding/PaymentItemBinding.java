/*
 * Binds a swipeable payment choice row whose only bound value is the title of a PaymentChooseItem.
 * setPaymentItem(), called directly or through setVariable() with id 87, stores the item, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll() sets bit 0x2. executeBindings() takes and
 * clears the flags under the lock, then writes the item's title into titleText, or null when there
 * is no item.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentItemBinding extends ItemChooseDepositItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids map to slots 2 and 3. Slots 0 and 1 are the swipe layout and the title text, which come
     * from view tags; those two views have their tags cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.remove_holder, 2);
        sViewsWithIds.put(com.Jambobet.sport.R.id.text_item, 3);
    }

    private long dirtyFlags = -1L;

    public PaymentItemBinding(androidx.databinding.DataBindingComponent fComponent, View root) {
        this(fComponent, root, ViewDataBinding.mapBindings(fComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PaymentItemBinding(androidx.databinding.DataBindingComponent fComponent, View root, Object[] bindings) {
        super(fComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.selvetia.totogaming.base.view.widgets.SwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.swipeLayout.setTag(null);
        this.titleText.setTag(null);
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
        // Any value that is not a PaymentChooseItem fails the cast; null is accepted and later
        // clears the title.
        if (87 == variableId) {
            setPaymentItem((com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setPaymentItem(PaymentChooseItem PaymentItem) {
        // Stored before the flag is set, so the next executeBindings() reads the new item.
        this.paymentItem = PaymentItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String title = null;
        // Copying and clearing the flags in one locked step means a setter that runs during
        // binding sets its bit again. That causes another pass instead of the change being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentChooseItem paymentItem = this.paymentItem;

        // With a null item, for example after setPaymentItem(null), the flags become 0x1, title
        // stays null, and setText() receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (paymentItem != null) {
                    // read paymentItem.getTitle()
                    title = paymentItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
