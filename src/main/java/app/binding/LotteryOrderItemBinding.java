/*
 * Shows a lottery order item's name and formatted end date in two TextViews inside a card. It
 * extends PrineVexSelectedNumbersBinding, which also carries the selected-numbers layout.
 * setOrderItem stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings copies and clears the bits under a lock, reads the name and end date,
 * and formats the date through DateUtils.formatApiDate with true as the second argument. It then
 * writes both texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.DateUtils;
import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.prinevex.views.PrineVexSelectedNumbersLayout;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryOrderItem;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LotteryOrderItemBinding extends PrineVexSelectedNumbersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The selected-numbers box has an id but no binding expression, so it is looked up by id
        // into slot 3. Slots 0 to 2 come from tagged views.
        sViewsWithIds.put(R.id.selected_number_box, 3);
    }

    @NonNull
    private final MaterialCardView cardView;

    private long dirtyFlags = -1;

    public LotteryOrderItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the card, the two texts and the numbers box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LotteryOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (PrineVexSelectedNumbersLayout) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // The card root is kept only in this class, not in the parent type.
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
        if (176 == variableId) {
            setOrderItem((LotteryOrderItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String name = null;
        @Nullable
        java.lang.String endDate = null;
        @Nullable
        java.lang.String endDateText = null;
        // Read once into a local so the whole pass uses the same item even if setOrderItem runs
        // meanwhile.
        com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryOrderItem orderItem = this.orderItem;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null item, name and endDate stay null, and endDate is still passed to
            // formatApiDate.
            if(orderItem != null) {
                // read orderItem.getName()
                name = orderItem.getName();
                // read orderItem.getEndDate()
                endDate = orderItem.getEndDate();
            }

            endDateText = DateUtils.formatApiDate(endDate, true);
        }
        // Both texts are written only after both values are computed. Mask 0x3 matches a new item
        // (1) or a full refresh (2).
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.firstText, name);
            TextViewBindingAdapter.setText(this.secondText, endDateText);
        }
    }


    @Override
    public void setOrderItem(@Nullable LotteryOrderItem orderItem) {
        this.orderItem = orderItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

}
