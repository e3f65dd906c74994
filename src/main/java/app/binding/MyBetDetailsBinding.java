/*
 * Binds an OrderItem to a card that shows a header row and five titled rows: bet amount, bet slip
 * number, date, calculation date and winnings. setOrderItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits, derives
 * display text from the item (or a dash for each field when it is null), pushes that text into the
 * child row bindings and runs their bindings at once. The included row layouts are found once in
 * the constructor, and change events for local fields 0 to 4 reach the matching on*Changed handler
 * through onFieldChange.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.prinevex.views.PrineVexSelectedNumbersLayout;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.OrderItem;

import app.util.DateUtils;

import java.util.TimeZone;

public class MyBetDetailsBinding extends PrineVexNumbersBinding {

    /**
     * Describes nine view slots; the six includes listed below sit inside slot 1 (the rows layout)
     * and fill slots 2 to 7, with the header first.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the selected number box id to slot 8, so mapBindings stores that view there.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"layout_item_header_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row"}, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.layout_item_header_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selected_number_box, 8);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll resets the flags to 0x40.
     */
    private long mDirtyFlags = -1L;

    private final CardView cardRoot;
    private final LinearLayout rowsLayout;
    /**
     * Binding of the included header row in slot 2; executeBindings sets its title and subtitle.
     */
    private final OrderBinding headerRow;

    /**
     * mapBindings walks the inflated tree once and returns the nine slot objects that the private
     * constructor casts and stores.
     */
    public MyBetDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Sets bit 0x8 when the object in local field 3 reports field id 0; any other field id is
     * ignored and reported as unhandled by returning false.
     */
    private boolean onAmountChanged(TitledRowBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as onAmountChanged for local field 2, setting bit 0x4.
     */
    private boolean onDateChanged(TitledRowBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for local field 1, setting bit 0x2.
     */
    private boolean onTitleChanged(TitledRowBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for local field 4, setting bit 0x10.
     */
    private boolean onWinAmountChanged(TitledRowBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for local field 0, setting bit 0x1.
     */
    private boolean onBetNumberChanged(TitledRowBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the item in the inherited orderItem field and sets bit 0x20. executeBindings treats
     * that bit like the 0x40 full pass for subtitles but not for titles.
     */
    public void setOrderItem(OrderItem orderItem) {
        this.orderItem = orderItem;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners with property id 232, the same id setVariable accepts; requestRebind
        // then schedules executeBindings instead of running it now.
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of the six included row
     * bindings does, returning at the first one found.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerRow.hasPendingBindings()) {
            return true;
        }
        if (row2.hasPendingBindings()) {
            return true;
        }
        if (row3.hasPendingBindings()) {
            return true;
        }
        if (row4.hasPendingBindings()) {
            return true;
        }
        if (row1.hasPendingBindings()) {
            return true;
        }
        if (row5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x40 instead of ORing it in; that full-pass bit makes
     * executeBindings set every title and subtitle. Each child is then invalidated so its own
     * views refresh too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        headerRow.invalidateAll();
        row2.invalidateAll();
        row3.invalidateAll();
        row4.invalidateAll();
        row1.invalidateAll();
        row5.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches by local field slot (0 to 4, matching the count 5 passed to super) to the handler
     * for that slot; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBetNumberChanged((TitledRowBinding) object, fieldId);
            case 1:
                return onTitleChanged((TitledRowBinding) object, fieldId);
            case 2:
                return onDateChanged((TitledRowBinding) object, fieldId);
            case 3:
                return onAmountChanged((TitledRowBinding) object, fieldId);
            case 4:
                return onWinAmountChanged((TitledRowBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Accepts only variable id 232 and casts the value to OrderItem, so a value of another type
     * throws ClassCastException; any other id returns false so the caller knows nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (232 == variableId) {
            setOrderItem((OrderItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change that arrives while binding runs
        // sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItem orderItem = this.orderItem;
        long orderNumber = 0L;
        String headerTitle = null;
        int hasOrderItem = 0;
        String orderNumberText = null;
        String amountText = null;
        String orderDateText = null;
        String orderDate = null;
        double betAmount = 0.0;
        String calculateDateText = null;
        String calculateDate = null;
        String winAmountText = null;
        double winAmount = 0.0;

        // Bits 0x20 (new item) and 0x40 (full pass) both start a subtitle update. The null check
        // then picks one of two bit sets: a non-null item adds 0x100, 0x400, 0x1000, 0x4000,
        // 0x10000 and 0x40000, one for each text that must be computed from it.
        if ((dirtyFlags & 0x60L) != 0) {

            if (orderItem != null) {
                hasOrderItem = 1;
            } else {
                hasOrderItem = 0;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if (hasOrderItem != 0) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        // Mask 0x1100 joins the header title bit and the order number bit, so getOrderNumber is
        // read once for both. For order number 123 the header becomes "ID  123" with two spaces,
        // and the bet slip row shows "123".
        if ((dirtyFlags & 0x1100L) != 0) {

            if (orderItem != null) {
                orderNumber = orderItem.getOrderNumber();
            } else {
                orderNumber = 0L;
            }

            if ((dirtyFlags & 0x100L) != 0) {

                headerTitle = String.format("ID  %d", orderNumber);
            }
            if ((dirtyFlags & 0x1000L) != 0) {

                orderNumberText = String.format("%d", orderNumber);
            }

        }
        if ((dirtyFlags & 0x400L) != 0) {

            if (orderItem != null) {
                betAmount = orderItem.getAmount();
            } else {
                betAmount = 0.0;
            }

            // "%f" uses the default locale and six decimals, so an amount of 12.5 shows as
            // "12.500000", or with a comma in locales that use one.
            amountText = String.format("%f", betAmount);
        }
        if ((dirtyFlags & 0x4000L) != 0) {

            if (orderItem != null) {
                orderDate = orderItem.getOrderDate();
            } else {
                orderDate = null;
            }

            // The date string is formatted in the fixed GMT+08:00 zone rather than the device
            // zone; the same text also feeds the header subtitle.
            orderDateText = DateUtils.formatWithZone(orderDate, true, TimeZone.getTimeZone("GMT+08:00"));
        }
        if ((dirtyFlags & 0x10000L) != 0) {

            if (orderItem != null) {
                calculateDate = orderItem.getCalculateDate();
            } else {
                calculateDate = null;
            }

            // The calculation date uses the same fixed zone and flag as the order date.
            calculateDateText = DateUtils.formatWithZone(calculateDate, true, TimeZone.getTimeZone("GMT+08:00"));
        }
        if ((dirtyFlags & 0x40000L) != 0) {

            if (orderItem != null) {
                winAmount = orderItem.getWinAmount();
            } else {
                winAmount = 0.0;
            }

            // Uses the same six-decimal default-locale format as the bet amount.
            winAmountText = String.format("%f", winAmount);
        }
        // Without an order item every row shows a dash.
        if ((dirtyFlags & 0x60L) != 0) {
            // In this case none of the item-derived bits were set, so each text is still null here
            // and the dash replaces it.
            if (hasOrderItem == 0) {
                headerTitle = "-";
            }
            if (hasOrderItem == 0) {
                amountText = "-";
            }
            if (hasOrderItem == 0) {
                orderNumberText = "-";
            }
            if (hasOrderItem == 0) {
                orderDateText = "-";
            }
            if (hasOrderItem == 0) {
                calculateDateText = "-";
            }
            if (hasOrderItem == 0) {
                winAmountText = "-";
            }
        }

        // Subtitles are pushed only on a 0x20 or 0x40 pass; the header row reuses the order date
        // text that row3 also shows.
        if ((dirtyFlags & 0x60L) != 0) {

            this.headerRow.setTitle(headerTitle);

            this.headerRow.setSubtitle(orderDateText);

            this.row1.setSubtitle(amountText);

            this.row2.setSubtitle(orderNumberText);

            this.row3.setSubtitle(orderDateText);

            this.row4.setSubtitle(calculateDateText);

            this.row5.setSubtitle(winAmountText);
        }
        // Titles come from string resources and change only on a full pass, so calling
        // setOrderItem alone leaves them as set by the constructor's invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.row1.setTitle(getRoot().getResources().getString(R.string.super_toto_title_bet_amount));

            this.row2.setTitle(getRoot().getResources().getString(R.string.super_toto_title_bet_slip));

            this.row3.setTitle(getRoot().getResources().getString(R.string.super_toto_title_date));

            this.row4.setTitle(getRoot().getResources().getString(R.string.super_toto_title_date_calculation));

            this.row5.setTitle(getRoot().getResources().getString(R.string.super_toto_title_winning));
        }
        // Runs each child's pending bindings now, so the values set above reach their views in
        // this same pass.
        executeBindingsOn(headerRow);
        executeBindingsOn(row2);
        executeBindingsOn(row3);
        executeBindingsOn(row4);
        executeBindingsOn(row1);
        executeBindingsOn(row5);
    }

    /**
     * Passes five local fields, the row bindings from slots 6, 3, 4, 5 and 7, and the numbers
     * layout from slot 8 to the superclass in that order.
     */
    private MyBetDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (TitledRowBinding) bindings[6]
                , (TitledRowBinding) bindings[3]
                , (TitledRowBinding) bindings[4]
                , (TitledRowBinding) bindings[5]
                , (TitledRowBinding) bindings[7]
                , (PrineVexSelectedNumbersLayout) bindings[8]
        );
        this.cardRoot = (CardView) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.cardRoot.setTag(null);
        this.rowsLayout = (LinearLayout) bindings[1];
        this.rowsLayout.setTag(null);
        this.headerRow = (OrderBinding) bindings[2];
        // Registering each child as contained routes a rebind requested by that child through this
        // binding.
        setContainedBinding(headerRow);
        setContainedBinding(row1);
        setContainedBinding(row2);
        setContainedBinding(row3);
        setContainedBinding(row4);
        setContainedBinding(row5);
        // Tags the root with this binding so DataBindingUtil can find the binding from the view.
        setRootTag(root);
        // Triggers the first full bind, which sets all titles and, with no item yet, a dash in
        // every subtitle.
        invalidateAll();
    }
}
