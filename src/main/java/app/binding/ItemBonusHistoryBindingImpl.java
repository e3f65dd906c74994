/*
 * Fills a bonus history card from one BonusHistoryItem: the bonus amount formatted with the app's
 * currency code, the item name, a status label and a bonus type label, with fixed titles on five
 * included detail rows. Setters and row callbacks only OR bits into mDirtyFlags under the object
 * lock and ask for a rebind. executeBindings later takes and clears those bits. It writes the item
 * texts when the item bit or the full-rebind bit is set, writes the row titles only on a full
 * rebind, and then flushes all five rows. The private constructor calls invalidateAll, so the
 * first pass writes every view even before an item is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.jalvedor.spinner.BonusFilterLabels;
import app.core.AppConfig;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusHistoryItem;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemBonusHistoryBindingImpl extends ItemBonusHistoryBinding {

    /**
     * Included row layouts occupy binding slots 5 to 9 under the layout in slot 1. The see_more
     * view is slot 10, so mapBindings needs 11 slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the see_more view slot 10 so mapBindings can return it by id; the private constructor
     * casts that slot to LinearLayoutCompat.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(
                11);
        // Slots 5 to 9 all inflate the same row layout and differ only by slot. The private
        // constructor casts each one to TitledFrameBinding, so the names, slots and layout ids
        // here must stay in matching order.
        sIncludes.setIncludes(
                1,
                new String[]{"view_new_bonus_details_row", "view_new_bonus_details_row", "view_new_bonus_details_row", "view_new_bonus_details_row", "view_new_bonus_details_row"},
                new int[]{5, 6, 7, 8, 9},
                new int[]{R.layout.view_new_bonus_details_row, R.layout.view_new_bonus_details_row, R.layout.view_new_bonus_details_row, R.layout.view_new_bonus_details_row, R.layout.view_new_bonus_details_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.see_more, 10);
    }

    /**
     * Slot 0, the card. The code here only clears its tag; no binding step writes to it.
     */
    private final MaterialCardView mCardView;

    /**
     * Slot 1, the layout that holds the included rows. Like the card, it is kept only to clear its
     * tag.
     */
    private final LinearLayout mDetailsLayout;

    /**
     * Bits 0x1 to 0x10 mark rows one to five as changed, 0x20 marks a new item and 0x40 requests a
     * full rebind. Starting at -1 keeps every bit set until the constructor's invalidateAll
     * replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ItemBonusHistoryBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns an 11-element array indexed by slot,
        // with the included row bindings already in slots 5 to 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 means every property of the row changed. Any other id is ignored and reported as
     * unhandled.
     */
    private boolean onChangeRowFour(TitledFrameBinding row, int id) {
        if (id == 0) {
            synchronized (this) {
                // No mask in executeBindings tests row bits 0x1 to 0x10. Their only effect is that
                // the next pass runs and flushes every row binding.
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowThree(TitledFrameBinding row, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowTwo(TitledFrameBinding row, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowFive(TitledFrameBinding row, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowOne(TitledFrameBinding row, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own dirty bits are checked first, then each included row, so a pending
        // change in any row counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before the rows are asked, so no row query runs while this
        // binding's monitor is held.
        if (fifthRow.hasPendingBindings()) {
            return true;
        }
        if (firstRow.hasPendingBindings()) {
            return true;
        }
        if (thirdRow.hasPendingBindings()) {
            return true;
        }
        if (secondRow.hasPendingBindings()) {
            return true;
        }
        return fourthRow.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier row and item bits are dropped. The 0x40 bit
            // alone still triggers every step in executeBindings.
            mDirtyFlags = 0x40L;
        }
        // Each row keeps its own dirty bits, so a full rebind of this binding alone would not mark
        // the rows for their own pass.
        fifthRow.invalidateAll();
        firstRow.invalidateAll();
        thirdRow.invalidateAll();
        secondRow.invalidateAll();
        fourthRow.invalidateAll();
        // requestRebind only schedules the pass; nothing is written to the views inside
        // invalidateAll.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n belongs to row n + 1 and sets bit 1 << n; for example, slot 3 is row four and
        // sets 0x8. The casts assume each slot holds a TitledFrameBinding, and slots above 4
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeRowOne((TitledFrameBinding) object, fieldId);
            case 1:
                return onChangeRowTwo((TitledFrameBinding) object, fieldId);
            case 2:
                return onChangeRowThree((TitledFrameBinding) object, fieldId);
            case 3:
                return onChangeRowFour((TitledFrameBinding) object, fieldId);
            case 4:
                return onChangeRowFive((TitledFrameBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 37 is the only variable this binding accepts. Any other id returns false so the caller
        // can tell it was not applied.
        if (37 == variableId) {
            // The cast throws ClassCastException for a value of another type. Null passes and is
            // stored like any item.
            setBonusHistoryItem((BonusHistoryItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared in one locked step. A change that arrives during the bind
        // sets new bits and is handled on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are kept only when neither 0x20 nor 0x40 is set, and then the write block
        // below, which uses the same mask, is skipped.
        int bonusTypeRes = 0;
        int statusTextRes = 0;
        String name = null;
        String bonusAmount = null;
        String bonusTypeText = null;
        String statusText = null;
        BonusHistoryItem bonusHistoryItem = this.bonusHistoryItem;
        // 0x20: item changed, 0x40: full rebind
        if ((dirtyFlags & 0x60L) != 0) {
            // The currency code is read again on every item change or full rebind instead of being
            // kept in this binding.
            String currency = AppConfig.getCurrencyCode();
            double maxAmount = 0.0;
            int bonusType = 0;
            int status = 0;
            // With a null item the type and status lookups still run with 0, and the amount shows
            // as "0.0".
            if (bonusHistoryItem != null) {
                maxAmount = bonusHistoryItem.getBonusAmount();
                name = bonusHistoryItem.getName();
                bonusType = bonusHistoryItem.getBonusType();
                status = bonusHistoryItem.getStatus();
            }
            // String.valueOf(double) always keeps a decimal part, so an amount of 50 becomes
            // "50.0" before it is formatted with the currency.
            String strMaxAmount = String.valueOf(maxAmount);
            // For a null item both lookups receive 0. The resource ids they return go straight to
            // getString, which throws if an id is not a string resource.
            bonusTypeRes = BonusFilterLabels.getTypeLabel(bonusType);
            statusTextRes = BonusFilterLabels.getStatusLabel(status);
            // The format gets the amount string first and the currency code second, for example
            // "50.0" and the code read above, so the currency_text resource must take two
            // arguments in that order.
            bonusAmount = String.format(titleText.getResources().getString(R.string.currency_text), strMaxAmount, currency);
            bonusTypeText = getRoot().getContext().getString(bonusTypeRes);
            statusText = getRoot().getContext().getString(statusTextRes);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The amount goes to titleText, the item name to dateText and the status label to
            // amountText, while the type label becomes the fifth row's subtitle.
            TextViewBindingAdapter.setText(titleText, bonusAmount);
            TextViewBindingAdapter.setText(dateText, name);
            TextViewBindingAdapter.setText(amountText, statusText);
            this.fifthRow.setSubtitle(bonusTypeText);
        }
        // Row titles are fixed strings, so they are only set on a full rebind. The fourth row gets
        // no title here.
        if ((dirtyFlags & 0x40L) != 0) {
            this.firstRow.setTitle(getRoot().getResources().getString(R.string.dates));
            this.secondRow.setTitle(getRoot().getResources().getString(R.string.max_win_amount));
            this.thirdRow.setTitle(getRoot().getResources().getString(R.string.period));
            this.fifthRow.setTitle(getRoot().getResources().getString(R.string.bonus_type_text));
        }
        // Children are flushed after their titles and subtitle are set, so those values appear in
        // this same pass.
        ViewDataBinding.executeBindingsOn(fifthRow);
        ViewDataBinding.executeBindingsOn(firstRow);
        ViewDataBinding.executeBindingsOn(thirdRow);
        ViewDataBinding.executeBindingsOn(secondRow);
        ViewDataBinding.executeBindingsOn(fourthRow);
    }

    @Override
    public void setBonusHistoryItem(BonusHistoryItem bonusHistoryItem) {
        // The item is not registered for observation, so its field changes reach the views only
        // through a new call here or a full rebind.
        this.bonusHistoryItem = bonusHistoryItem;
        synchronized (this) {
            // 0x20 alone is enough for the item texts, because both item blocks in executeBindings
            // test the mask 0x60.
            mDirtyFlags |= 0x20L;
        }
        // Id 37 is the same id setVariable accepts, so observers of this binding see the variable
        // change.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    private ItemBonusHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, one per included row.
        super(bindingComponent, root, 5
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[3]
                , (TitledFrameBinding) bindings[6]
                , (TitledFrameBinding) bindings[8]
                , (TitledFrameBinding) bindings[7]
                , (TitledFrameBinding) bindings[9]
                , (TitledFrameBinding) bindings[5]
                , (LinearLayoutCompat) bindings[10]
        );
        // Clearing the tags left by the layout marks these views as bound here. The see_more view
        // is found by id, and its tag is not cleared.
        titleText.setTag(null);
        dateText.setTag(null);
        amountText.setTag(null);
        mCardView = (MaterialCardView) bindings[0];
        mCardView.setTag(null);
        mDetailsLayout = (LinearLayout) bindings[1];
        mDetailsLayout.setTag(null);
        // Registering the rows as contained bindings ties their lifecycle and owner to this
        // binding.
        setContainedBinding(firstRow);
        setContainedBinding(secondRow);
        setContainedBinding(thirdRow);
        setContainedBinding(fourthRow);
        setContainedBinding(fifthRow);
        // Tags the root view with this binding, so DataBindingUtil.getBinding on the root returns
        // it.
        setRootTag(root);
        // Forces the first bind to set titles and texts even before an item is supplied.
        invalidateAll();
    }
}
