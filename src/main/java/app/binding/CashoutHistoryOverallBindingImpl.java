/*
 * Fills a cashout history summary card whose six included rows each show a fixed title and a money
 * amount. Setting the history or the stake text marks flag bits and requests a rebind.
 * executeBindings then reads the history once, formats each amount with the currency_float string
 * and the stake text, and pushes titles and subtitles into the six row bindings before running
 * them. The two tax rows get a subtitle only when their amount is above zero. All flag reads and
 * writes happen under this object's lock. The row bindings are invalidated, polled and executed
 * together with this one.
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

/**
 * Flag bits: 0x1 to 0x40 are the six included rows and the history object, 0x80 is the stake text,
 * 0x100 is the full refresh, and 0x200 to 0x1000 are computed in executeBindings to pick tax
 * branches.
 */
public class CashoutHistoryOverallBindingImpl extends CashoutHistoryOverallBinding {

    /**
     * Declares the six rows included under slot 1. The public constructor reads it once through
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Maps the header text id to slot 8, the one view found by id rather than by binding tag.
     */
    private static final SparseIntArray viewsWithIds;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x100.
     */
    private long dirtyFlags = -1;

    /**
     * The outer card from slot 0, held only so its tag can be cleared.
     */
    private final MaterialCardView cardView;

    /**
     * The layout from slot 1 that parents the six included rows.
     */
    private final LinearLayout detailsLayout;

    /**
     * One pass of mapBindings over root fills the nine-slot array that the private constructor
     * unpacks.
     */
    public CashoutHistoryOverallBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 9 slots are the card, the details layout, six included rows at 2 to 7 and the header
        // text at 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private CashoutHistoryOverallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the superclass parameters; slot 6 is passed first, so
        // swapping any pair binds a row to the wrong title.
        super(bindingComponent, root, 7, (TitledRowBinding) bindings[6],
                (TitledRowBinding) bindings[2], (TitledRowBinding) bindings[7],
                (TitledRowBinding) bindings[3], (TitledRowBinding) bindings[5],
                (TitledRowBinding) bindings[4], (TextView) bindings[8]);

        this.cardView = (MaterialCardView) bindings[0];
        // Clearing the tags stops the binding's temporary layout tags from staying on the views.
        this.cardView.setTag(null);

        this.detailsLayout = (LinearLayout) bindings[1];
        this.detailsLayout.setTag(null);

        // Each row becomes a child binding, so its rebind requests run through this card.
        setContainedBinding(includedStakeSlot);
        setContainedBinding(includedStakeSlotTwo);
        setContainedBinding(includedStakeSlotThree);
        setContainedBinding(includedStakeSlotFour);
        setContainedBinding(includedStakeSlotFive);
        setContainedBinding(includedStakeSlotSix);
        // Tags root with this binding so it can be found again from the view.
        setRootTag(root);
        // Forces the first pass to set every title and subtitle.
        invalidateAll();
    }

    @Override
    public void setStakeText(String stakeText) {
        // The field is assigned before the flag is set, and a null stake text is stored as is.
        this.stakeText = stakeText;
        synchronized (this) {
            // Stake text is the currency symbol in every amount, so any change reformats all rows
            // through mask 0x184.
            dirtyFlags |= 0x80L;
        }
        // Property id 83 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    static {
        // Sized 9 to match the slot count passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(9);
        // All six rows included in the details layout at index 1 reuse the same row layout and are
        // told apart only by their index.
        includes.setIncludes(1, new String[]{"view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row"}, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_header, 8);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then asks each row in turn and stops at the
        // first one with work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A change pending inside any included row also counts as a pending binding for this whole
        // item.
        if (includedStakeSlotTwo.hasPendingBindings()) {
            return true;
        }
        if (includedStakeSlotFour.hasPendingBindings()) {
            return true;
        }
        if (includedStakeSlotSix.hasPendingBindings()) {
            return true;
        }
        if (includedStakeSlotFive.hasPendingBindings()) {
            return true;
        }
        if (includedStakeSlot.hasPendingBindings()) {
            return true;
        }
        if (includedStakeSlotThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so it drops earlier flags but keeps only 0x100, which
            // covers both the titles and all subtitles.
            dirtyFlags = 0x100L;
        }
        // Every row is invalidated too, so its own title and subtitle bindings rerun on the next
        // pass.
        includedStakeSlotTwo.invalidateAll();
        includedStakeSlotFour.invalidateAll();
        includedStakeSlotSix.invalidateAll();
        includedStakeSlotFive.invalidateAll();
        includedStakeSlot.invalidateAll();
        includedStakeSlotThree.invalidateAll();
        requestRebind();
    }

    /**
     * Each row handler reacts only to field id 0, meaning the row binding itself changed, and sets
     * its own bit. Any other field id returns false, so no rebind is scheduled. The bit keeps
     * hasPendingBindings true until executeBindings clears the word.
     */
    private boolean onChangeStakeRow(TitledRowBinding StakeRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWinRow(TitledRowBinding WinRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x4 with setCashoutHistory, so changing the held object and swapping it take the
     * same path.
     */
    private boolean onChangeCashoutHistory(CashoutHistory CashoutHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePossibleRow(TitledRowBinding PossibleRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaxRow(TitledRowBinding TaxRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsedRow(TitledRowBinding UsedRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalRow(TitledRowBinding TotalRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The local field ids follow the updateRegistration slots; only slot 2, the history, is
     * registered in the code shown.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStakeRow((TitledRowBinding) object, fieldId);
            case 1 :
                return onChangeWinRow((TitledRowBinding) object, fieldId);
            case 2 :
                // A change to any property of an observable history object sets bit 0x4, which
                // reformats every amount.
                return onChangeCashoutHistory((CashoutHistory) object, fieldId);
            case 3 :
                return onChangePossibleRow((TitledRowBinding) object, fieldId);
            case 4 :
                return onChangeTaxRow((TitledRowBinding) object, fieldId);
            case 5 :
                return onChangeUsedRow((TitledRowBinding) object, fieldId);
            case 6 :
                return onChangeTotalRow((TitledRowBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Id 56 routes to setCashoutHistory and id 83 to setStakeText. A value of the wrong type makes
     * the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            setCashoutHistory((CashoutHistory) variable);
        } else if (83 == variableId) {
            setStakeText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null history is accepted. The registration for slot 2 is then dropped, and the next pass
     * formats zero amounts.
     */
    @Override
    public void setCashoutHistory(CashoutHistory CashoutHistory) {
        // Registers the new history as observable so that its later property changes flow back
        // through onFieldChange.
        updateRegistration(2, CashoutHistory);
        this.cashoutHistory = CashoutHistory;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies listeners under the same id 56 that setVariable uses.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means flags set while this runs are kept for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both fields are copied to locals once, so every row in this pass uses the same history
        // and stake text.
        CashoutHistory cashoutHistory = this.cashoutHistory;
        String stakeText = this.stakeText;
        // All amounts default to 0.0 and all strings to null. The rows get these values when the
        // history is null or no relevant bit is set.
        double winTaxPureAmount = 0.0;
        double cashoutAmount = 0.0;
        String winTaxPureString = null;
        double remainingOrderAmount = 0.0;
        double possibleWinning = 0.0;
        double usedAmount = 0.0;
        boolean hasWinTaxAmount = false;
        double winTaxAmount = 0.0;
        boolean hasWinTaxPureAmount = false;
        String cashoutString = null;
        String remainingString = null;
        String possibleWinningString = null;
        String usedString = null;
        String winTaxString = null;

        // 0x184 is 0x100 plus 0x80 plus 0x4: a full refresh, a stake text change or a history
        // change.
        if ((dirtyFlags & 0x184L) != 0) {
            // A null history leaves every amount at 0.0, so the rows show the zero amount and the
            // tax rows get null subtitles.
            if (cashoutHistory != null) {
                // The getters are called once per pass, and only for a non-null history. Their
                // results are kept as doubles.
                winTaxPureAmount = cashoutHistory.getWinTaxPureAmount();
                cashoutAmount = cashoutHistory.getCashoutAmount();
                remainingOrderAmount = cashoutHistory.getRemainingOrderAmount();
                possibleWinning = cashoutHistory.getPossibleWinning();
                usedAmount = cashoutHistory.getUsedAmount();
                winTaxAmount = cashoutHistory.getWinTaxAmount();
            }
            // Only a strictly positive tax counts, so a negative pure tax is treated the same as
            // zero.
            hasWinTaxPureAmount = winTaxPureAmount > 0.0d;
            // Each amount looks up currency_float again and passes the amount followed by
            // stakeText, so the format itself comes from the resource.
            cashoutString = String.format(getRoot().getResources().getString(R.string.currency_float), cashoutAmount, stakeText);
            remainingString = String.format(getRoot().getResources().getString(R.string.currency_float), remainingOrderAmount, stakeText);
            possibleWinningString = String.format(getRoot().getResources().getString(R.string.currency_float), possibleWinning, stakeText);
            usedString = String.format(getRoot().getResources().getString(R.string.currency_float), usedAmount, stakeText);
            // The win tax uses the same strict test: 0.0 or below counts as no tax.
            hasWinTaxAmount = winTaxAmount > 0.0d;
            // Branch bits record which tax strings to build: 0x1000 or 0x800 for the pure tax,
            // 0x400 or 0x200 for the win tax.
            if ((dirtyFlags & 0x184L) != 0) {
                if (hasWinTaxPureAmount) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // For example, a history with winTaxAmount 2.0 and winTaxPureAmount 0.0 sets bits
            // 0x400 and 0x800. The win tax row then gets a formatted string and the pure tax row
            // gets null.
            if ((dirtyFlags & 0x184L) != 0) {
                if (hasWinTaxAmount) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }

        // Bit 0x400 is set only for a positive win tax, so a zero tax never calls String.format
        // here.
        if ((dirtyFlags & 0x400L) != 0) {
            winTaxString = String.format(getRoot().getResources().getString(R.string.currency_float), winTaxAmount, stakeText);
        }
        // The pure tax follows the same rule through bit 0x1000. With winTaxPureAmount 3.0 the
        // string is built; with 0.0, bit 0x800 is set instead and the string stays null.
        if ((dirtyFlags & 0x1000L) != 0) {
            winTaxPureString = String.format(getRoot().getResources().getString(R.string.currency_float), winTaxPureAmount, stakeText);
        }
        // This uses the same mask as the format calls, so even a change to the stake text alone
        // rebuilds or nulls both tax strings together.
        if ((dirtyFlags & 0x184L) != 0) {
            // A tax of zero or less gives a null subtitle instead of a formatted zero.
            winTaxString = hasWinTaxAmount ? winTaxString : null;
            winTaxPureString = hasWinTaxPureAmount ? winTaxPureString : null;
        }
        // Titles are fixed resources and are only set on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {
            // The tax titles go to includedStakeSlot and includedStakeSlotThree, the two rows
            // whose subtitles can be null.
            includedStakeSlot.setTitle(getRoot().getResources().getString(R.string.text_possible_win_tax));
            includedStakeSlotTwo.setTitle(getRoot().getResources().getString(R.string.title_bet_possible_winning));
            includedStakeSlotThree.setTitle(getRoot().getResources().getString(R.string.text_pure_win_tax));
            includedStakeSlotFour.setTitle(getRoot().getResources().getString(R.string.cashout_remaining_stake));
            includedStakeSlotFive.setTitle(getRoot().getResources().getString(R.string.cashout_total));
            includedStakeSlotSix.setTitle(getRoot().getResources().getString(R.string.cashout_used_stake));
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // All six subtitles are pushed on any history change, stake text change or full
            // refresh, even if only one amount differs.
            includedStakeSlot.setSubtitle(winTaxString);
            includedStakeSlotTwo.setSubtitle(possibleWinningString);
            includedStakeSlotThree.setSubtitle(winTaxPureString);
            includedStakeSlotFour.setSubtitle(remainingString);
            includedStakeSlotFive.setSubtitle(cashoutString);
            includedStakeSlotSix.setSubtitle(usedString);
        }
        // Runs the included rows now so their subtitles appear in the same frame as this item.
        ViewDataBinding.executeBindingsOn(includedStakeSlotTwo);
        ViewDataBinding.executeBindingsOn(includedStakeSlotFour);
        ViewDataBinding.executeBindingsOn(includedStakeSlotSix);
        ViewDataBinding.executeBindingsOn(includedStakeSlotFive);
        ViewDataBinding.executeBindingsOn(includedStakeSlot);
        ViewDataBinding.executeBindingsOn(includedStakeSlotThree);
    }

}
