/*
 * Shows one cash-out history entry on a card: a date text plus five included detail rows, each
 * given a fixed title and a formatted amount. Setting the history or the currency label stores it,
 * marks a dirty bit and requests a rebind. The history is also observed, so its own change
 * notifications mark the same bit. executeBindings copies and clears the flags and reads the
 * amounts. It formats each amount with the label through the currency_float string, writes titles
 * only on a full refresh, writes subtitles and the date under their masks, and last runs each
 * row's own bindings so everything lands in one pass. The two tax rows get a value only when their
 * amount is above zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutHistory;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.adapters.TextViewBindingAdapter;


/**
 * Binds one CashoutHistory and a currency label into five detail rows and a date text. The dirty
 * bits are listed in the flag mapping at the end.
 */
public class PartialCashoutHistoryBindingImpl extends PartialCashoutHistoryBinding {

    /**
     * Eight binding slots: 0 is the card, 1 is the row container, 2 is the date text, and 3 to 7
     * are the included detail rows.
     */
    private static  final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    /**
     * Null because no view here is looked up by id; every view comes from a binding slot or an
     * include.
     */
    private static  final SparseIntArray sViewsWithIds;

    static {
        // All five rows are included inside slot 1, the row container, and fill slots 3 to 7 in
        // order.
        sIncludes.setIncludes(1, new String[] {"view_my_bet_details_row", "view_my_bet_details_row",
                        "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row"},
                new int[] {3, 4, 5, 6, 7},
                new int[] {R.layout.view_my_bet_details_row,
                        R.layout.view_my_bet_details_row,
                        R.layout.view_my_bet_details_row,
                        R.layout.view_my_bet_details_row,
                        R.layout.view_my_bet_details_row});
        sViewsWithIds = null;
    }


    /**
     * The card in slot 0 and the row container in slot 1 are held only so their tags can be
     * cleared; no value is bound to either.
     */
    private final MaterialCardView card;


    private final LinearLayout rowContainer;

    /**
     * Starting at -1 sets every bit, so the bindings count as pending until the first
     * executeBindings clears them.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills all eight slots, including the five row bindings
     * described in sIncludes.
     */
    public PartialCashoutHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PartialCashoutHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches onFieldChange cases 0 to 5. Slots are not in row
        // order: first is 6, second is 7, third is 3, fourth is 5 and fifth is 4.
        super(bindingComponent, root, 6
                , (TitledRowBinding) bindings[6]
                , (TitledRowBinding) bindings[7]
                , (TitledRowBinding) bindings[3]
                , (TitledRowBinding) bindings[5]
                , (TitledRowBinding) bindings[4]
                , (TextView) bindings[2]
        );
        this.card = (MaterialCardView) bindings[0];
        // Clearing the tags drops the binding markers left on these views once they have been
        // mapped.
        this.card.setTag(null);
        this.rowContainer = (LinearLayout) bindings[1];
        this.rowContainer.setTag(null);
        // Registering each included row lets this binding report and run that row's pending work.
        setContainedBinding(firstRow);
        setContainedBinding(secondRow);
        setContainedBinding(thirdRow);
        setContainedBinding(fourthRow);
        setContainedBinding(fifthRow);
        this.dateText.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Sets the "all" bit so the first pass writes titles, values and the date.
        invalidateAll();
    }

    /**
     * Returns true if this binding or any of the five included rows still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Rows are checked only after this binding's own flags are clear; the first row found with
        // unapplied work ends the search, so the order of the checks does not change the result.
        if (thirdRow.hasPendingBindings()) {
            return true;
        }
        if (fifthRow.hasPendingBindings()) {
            return true;
        }
        if (fourthRow.hasPendingBindings()) {
            return true;
        }
        if (firstRow.hasPendingBindings()) {
            return true;
        }
        if (secondRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the "all" bit. It is in masks 0xc2 and 0x82, so every computed value and
            // view is refreshed on the next pass.
            this.dirtyFlags = 0x80L;
        }
        // Each row is invalidated too, so a full refresh also redraws the rows' own views, not
        // only the titles and values this class hands them.
        thirdRow.invalidateAll();
        fifthRow.invalidateAll();
        fourthRow.invalidateAll();
        firstRow.invalidateAll();
        secondRow.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id to one handler per observed object. Each handler sets that
        // object's bit from the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeDateRow((TitledRowBinding) object, fieldId);
            case 1 :
                return onChangeCashoutHistory((CashoutHistory) object, fieldId);
            case 2 :
                return onChangeCashoutRow((TitledRowBinding) object, fieldId);
            case 3 :
                return onChangeRemainingRow((TitledRowBinding) object, fieldId);
            case 4 :
                return onChangeTotalRow((TitledRowBinding) object, fieldId);
            case 5 :
                return onChangeAmountRow((TitledRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole object changed. Bit 0x2 is inside mask 0xc2, so every amount
     * string is recomputed.
     */
    private boolean onChangeCashoutHistory(CashoutHistory cashoutHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The row handlers follow the same pattern as the history handler: only fieldId 0 sets the bit
     * and returns true, and any other field id returns false.
     */
    private boolean onChangeDateRow(TitledRowBinding dateRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountRow(TitledRowBinding amountRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemainingRow(TitledRowBinding remainingRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCashoutRow(TitledRowBinding cashoutRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalRow(TitledRowBinding totalRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 83 routes to the label and id 56 to the cash-out history. Any other id returns
            // false to signal it was not handled.
            case 83 :
                setLabel((String) variable);
                return true;
            case 56 :
                setCashoutHistory((CashoutHistory) variable);
                return true;
        }
        // An unknown id changes nothing and reports false, so the caller knows this layout has no
        // such variable.
        return false;
    }

    @Override
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized(this) {
            // Bit 0x40 is in mask 0xc2 but not in 0x82 or 0x80, so a new label reformats all five
            // values but leaves the date and the titles alone.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setCashoutHistory(CashoutHistory cashoutHistory) {
        // Registers the new history as local field 1, so its changes reach onChangeCashoutHistory.
        // The previous object is no longer observed.
        updateRegistration(1, cashoutHistory);
        this.mCashoutHistory = cashoutHistory;
        synchronized(this) {
            // Same bit as the whole-object change in onChangeCashoutHistory, so both paths lead to
            // the same recomputation.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. Changes made while binding runs then set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read after the lock is released; a setter running now still sets a bit, so a
        // value missed here is picked up on the next pass.
        CashoutHistory cashoutHistory = this.mCashoutHistory;
        String label = this.mLabel;
        // Zero amounts and null strings are the defaults, kept when the history is null or when a
        // mask does not match.
        double cashoutHistoryWinTaxPureAmount = 0.0;
        double cashoutHistoryCashoutAmount = 0.0;
        boolean cashoutHistoryWinTaxPureAmountGreaterThanZero = false;
        double cashoutHistoryRemainingOrderAmount = 0.0;
        double cashoutHistoryUsedAmount = 0.0;
        double cashoutHistoryWinTaxAmount = 0.0;
        boolean cashoutHistoryWinTaxAmountGreaterThanZero = false;
        String cashoutHistoryGetCashoutDate = null;
        String cashoutAmountText = null;
        String remainingOrderAmountText = null;
        String usedAmountText = null;
        String winTaxAmountText = null;
        String winTaxPureAmountText = null;
        String firstRowValue = null;
        String secondRowValue = null;

        // 0xc2 combines cashoutHistory (0x2), label (0x40) and all (0x80). The label is inside
        // every amount string, so a label change alone reformats them all.
        if ((dirtyFlags & 0xc2L) != 0) {

            // The date is read only for a history change (0x2) or a full refresh (0x80), since a
            // label change does not alter it.
            if ((dirtyFlags & 0x82L) != 0) {
                if (cashoutHistory != null) {
                    // read cashoutHistory.cashoutDate
                    cashoutHistoryGetCashoutDate = cashoutHistory.getCashoutDate();
                }
            }

                // With a null history, every amount stays at 0.0. The three stake rows then show
                // formatted zeros and both tax rows receive null.
                if (cashoutHistory != null) {
                    // read cashoutHistory.winTaxPureAmount
                    cashoutHistoryWinTaxPureAmount = cashoutHistory.getWinTaxPureAmount();
                    // read cashoutHistory.cashoutAmount
                    cashoutHistoryCashoutAmount = cashoutHistory.getCashoutAmount();
                    // read cashoutHistory.remainingOrderAmount
                    cashoutHistoryRemainingOrderAmount = cashoutHistory.getRemainingOrderAmount();
                    // read cashoutHistory.usedAmount
                    cashoutHistoryUsedAmount = cashoutHistory.getUsedAmount();
                    // read cashoutHistory.winTaxAmount
                    cashoutHistoryWinTaxAmount = cashoutHistory.getWinTaxAmount();
                }


                // read (cashoutHistory.winTaxPureAmount) > (0.0)
                cashoutHistoryWinTaxPureAmountGreaterThanZero = (cashoutHistoryWinTaxPureAmount) > (0.0);
                // read String.format(getRoot().getResources().getString(R.string.currency_float), cashoutHistory.cashoutAmount, label)
                cashoutAmountText = String.format(getRoot().getResources().getString(R.string.currency_float), cashoutHistoryCashoutAmount, label);
                // read String.format(getRoot().getResources().getString(R.string.currency_float), cashoutHistory.remainingOrderAmount, label)
                remainingOrderAmountText = String.format(getRoot().getResources().getString(R.string.currency_float), cashoutHistoryRemainingOrderAmount, label);
                // read String.format(getRoot().getResources().getString(R.string.currency_float), cashoutHistory.usedAmount, label)
                usedAmountText = String.format(getRoot().getResources().getString(R.string.currency_float), cashoutHistoryUsedAmount, label);
                // read cashoutHistory.winTaxAmount > 0.0
                cashoutHistoryWinTaxAmountGreaterThanZero = cashoutHistoryWinTaxAmount > 0.0;
            // Branch bits are set only on the local copy, so the tax strings below are formatted
            // only for positive amounts. For example, winTaxAmount 0.0 sets 0x100, leaves
            // winTaxAmountText null and gives firstRow a null value.
            if((dirtyFlags & 0xc2L) != 0) {
                // Example: winTaxPureAmount 0.0 compares false, so 0x400 is set, the 0x800 block
                // below is skipped, and secondRowValue ends null; a positive amount sets 0x800 and
                // yields a formatted string.
                if(cashoutHistoryWinTaxPureAmountGreaterThanZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xc2L) != 0) {
                if(cashoutHistoryWinTaxAmountGreaterThanZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Formatting happens only after a positive winTaxAmount; otherwise winTaxAmountText stays
        // null.
        if ((dirtyFlags & 0x200L) != 0) {
            // read String.format(getRoot().getResources().getString(R.string.currency_float), cashoutHistory.winTaxAmount, label)
            winTaxAmountText = String.format(getRoot().getResources().getString(R.string.currency_float), cashoutHistoryWinTaxAmount, label);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // read String.format(getRoot().getResources().getString(R.string.currency_float), cashoutHistory.winTaxPureAmount, label)
            winTaxPureAmountText = String.format(getRoot().getResources().getString(R.string.currency_float), cashoutHistoryWinTaxPureAmount, label);
        }
        // The same two comparisons choose the tax row values, so a zero or negative tax gives the
        // row a null subtitle rather than a formatted zero.
        if ((dirtyFlags & 0xc2L) != 0) {

                // read cashoutHistory.winTaxAmount > 0.0 ? String.format(getRoot().getResources().getString(R.string.currency_float), cashoutHistory.winTaxAmount, label) : null
                firstRowValue = ((cashoutHistoryWinTaxAmountGreaterThanZero) ? (winTaxAmountText) : (null));


                // read cashoutHistory.winTaxPureAmount > 0.0 ? String.format(getRoot().getResources().getString(R.string.currency_float), cashoutHistory.winTaxPureAmount, label) : null
                secondRowValue = ((cashoutHistoryWinTaxPureAmountGreaterThanZero) ? (winTaxPureAmountText) : (null));

        }

        if ((dirtyFlags & 0x80L) != 0) {
            // Titles depend on no data and are written only on a full invalidation.
            this.firstRow.setTitle(getRoot().getResources().getString(R.string.text_possible_win_tax));
            // Only the first and second rows hold tax values; the third to fifth hold the
            // remaining stake, the cash-out total and the used stake.
            this.secondRow.setTitle(getRoot().getResources().getString(R.string.text_pure_win_tax));
            this.thirdRow.setTitle(getRoot().getResources().getString(R.string.cashout_remaining_stake));
            this.fourthRow.setTitle(getRoot().getResources().getString(R.string.cashout_total));
            this.fifthRow.setTitle(getRoot().getResources().getString(R.string.cashout_used_stake));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Subtitles are only handed to the row bindings here; they reach the row views when
            // each row runs its bindings below.
            this.firstRow.setSubtitle(firstRowValue);
            this.secondRow.setSubtitle(secondRowValue);
            this.thirdRow.setSubtitle(remainingOrderAmountText);
            this.fourthRow.setSubtitle(cashoutAmountText);
            this.fifthRow.setSubtitle(usedAmountText);
        }
        // The date does not depend on the label, so mask 0x82 leaves out 0x40.
        if ((dirtyFlags & 0x82L) != 0) {
            // With a null history the date text is set to null, since cashoutHistoryGetCashoutDate
            // keeps its default.
            TextViewBindingAdapter.setText(this.dateText, cashoutHistoryGetCashoutDate);
        }
        // Runs each row's pending bindings now, so the titles and values set above reach the row
        // views in this same pass.
        ViewDataBinding.executeBindingsOn(this.thirdRow);
        ViewDataBinding.executeBindingsOn(this.fifthRow);
        ViewDataBinding.executeBindingsOn(this.fourthRow);
        ViewDataBinding.executeBindingsOn(this.firstRow);
        // The rows run in the same order they are checked and invalidated: third, fifth, fourth,
        // first, then second.
        ViewDataBinding.executeBindingsOn(this.secondRow);
    }
    /* flag mapping
        flag 0 (0x1L): dateRow
        flag 1 (0x2L): cashoutHistory
        flag 2 (0x4L): cashoutRow
        flag 3 (0x8L): remainingRow
        flag 4 (0x10L): totalRow
        flag 5 (0x20L): amountRow
        flag 6 (0x40L): label
        flag 7 (0x80L): all
        flag 8 (0x100L): cashoutHistory.winTaxAmount <= 0.0
        flag 9 (0x200L): cashoutHistory.winTaxAmount > 0.0
        flag 10 (0x400L): cashoutHistory.winTaxPureAmount <= 0.0
        flag 11 (0x800L): cashoutHistory.winTaxPureAmount > 0.0
    flag mapping end*/
}
