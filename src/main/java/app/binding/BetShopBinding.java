/*
 * Shows a BetShop's address in a single TextView that is also the layout's root. Setting the shop
 * or invalidating raises a dirty bit, and requestRebind schedules a pass. executeBindings then
 * consumes the bits and writes the address. The shop itself isn't observed, so only a new
 * setBetShop call refreshes the text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.totogaming.model.rest.data.response.api.BetShop;

public class BetShopBinding extends WithdrawalBetShopItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;

    /**
     * Bit 1 marks a new shop and bit 2 a full invalidation; the constructor's invalidateAll
     * replaces the initial -1 with 2.
     */
    private long mDirtyFlags = -1L;

    public BetShopBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 87 is the same id setBetShop reports through notifyPropertyChanged; any other id
        // leaves state unchanged and returns false.
        if (87 == variableId) {
            setBetShop((BetShop) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during this pass raises fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BetShop shop = this.mBetShop;

        String shopGetAddress = null;

        // Mask 0x3 covers both bits. For example, right after construction the flags are 2, so the
        // text is set, and it is null while no shop has been given.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                if (shop != null) {
                    shopGetAddress = shop.getAddress();
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, shopGetAddress);
        }
    }

    @Override
    public void setBetShop(BetShop Shop) {
        this.mBetShop = Shop;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    private BetShopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
