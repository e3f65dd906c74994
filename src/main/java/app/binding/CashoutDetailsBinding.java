/*
 * Binds a cashout history record, a title string and a click listener to a card layout that holds
 * a button, a header text and six included detail rows. The constructor pulls ten views out of the
 * inflated root, hands them to the superclass and marks everything dirty. Each setter records
 * which input changed as a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock, formats four amounts with the title, sets the six
 * row titles on a full pass, attaches the button listener, and finally runs each row's own pending
 * bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutHistory;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class CashoutDetailsBinding extends CashoutHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Bits of inputs awaiting a rebind: 0x4 history, 0x80 title, 0x100 click listener, 0x200 full
     * rebind, 0x1 to 0x40 the row registrations. It starts at -1 (every bit set) until the
     * constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1;

    static {
        // Ten binding slots: 0 the card root, 1 the linear layout, 2 the button, 3 to 8 the six
        // included rows, 9 the header text.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The included rows sit inside the view in slot 1 and fill slots 3 to 8, all inflated from
        // the same row layout.
        sIncludes.setIncludes(1,  //index in the layout file of `include` tags
                        new String[]{
                                "view_my_bet_details_row",
                                "view_my_bet_details_row",
                                "view_my_bet_details_row",
                                "view_my_bet_details_row",
                                "view_my_bet_details_row",
                                "view_my_bet_details_row"
                        },
                        new int[]{
                                3,
                                4,
                                5,
                                6,
                                7,
                                8
                        },
                        new int[]{
                                R.layout.view_my_bet_details_row,
                                R.layout.view_my_bet_details_row,
                                R.layout.view_my_bet_details_row,
                                R.layout.view_my_bet_details_row,
                                R.layout.view_my_bet_details_row,
                                R.layout.view_my_bet_details_row
                        });
        sViewsWithIds = new SparseIntArray();
        // text_header is found by its id rather than a binding tag and is stored in slot 9.
        sViewsWithIds.put(R.id.text_header, 9);
    }

    public CashoutDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a ten-element array using the include and
        // id tables built above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CashoutDetailsBinding(@NonNull DataBindingComponent bindingComponent,
                                  @NonNull View root,
                                  @NonNull Object[] bindings) {
        // 7 is the count of locally observed fields and matches cases 0 to 6 in onFieldChange; the
        // button, the rows and the header text come from slots 2 to 9.
        super(bindingComponent, root, 7,
                (MaterialButton) bindings[2],
                (TitledRowBinding) bindings[8],
                (TitledRowBinding) bindings[7],
                (TitledRowBinding) bindings[3],
                (TitledRowBinding) bindings[4],
                (TitledRowBinding) bindings[6],
                (TitledRowBinding) bindings[5],
                (TextView) bindings[9]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.cashoutButton.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the parent of each row, so a row's rebind request goes through this
        // binding's rebind.
        setContainedBinding(this.headerRow);
        setContainedBinding(this.amountRow);
        setContainedBinding(this.dateRow);
        setContainedBinding(this.statusRow);
        setContainedBinding(this.totalRow);
        setContainedBinding(this.titleRow);
        setRootTag(root);
        // Sets 0x200 so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the own flags are read under the lock; the rows check their own state.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.dateRow.hasPendingBindings()) {
            return true;
        }
        if (this.statusRow.hasPendingBindings()) {
            return true;
        }
        if (this.titleRow.hasPendingBindings()) {
            return true;
        }
        if (this.totalRow.hasPendingBindings()) {
            return true;
        }
        if (this.amountRow.hasPendingBindings()) {
            return true;
        }
        return this.headerRow.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x200 is in both the 0x284 and 0x300 masks and in
            // its own branch, so every part is rebound anyway.
            mDirtyFlags = 0x200L;
        }
        this.dateRow.invalidateAll();
        this.statusRow.invalidateAll();
        this.titleRow.invalidateAll();
        this.totalRow.invalidateAll();
        this.amountRow.invalidateAll();
        this.headerRow.invalidateAll();
        // The rows are invalidated first so the next pass also runs their bindings in full.
        requestRebind();
    }

    @Override
    public void setCashoutHistory(@Nullable CashoutHistory cashoutHistory) {
        // Registers an observer under local id 2, so later changes to this object arrive in
        // onFieldChange case 2; passing null removes the earlier registration.
        updateRegistration(2, cashoutHistory);
        this.mCashoutHistory = cashoutHistory;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 56 is the same variable id that setVariable routes here.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an id outside 0 to 6 returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0: {
                return onPureWinChanged((TitledRowBinding) object, fieldId);
            }
            case 1: {
                return onPossibleWinChanged((TitledRowBinding) object, fieldId);
            }
            case 2: {
                return onCashoutHistoryChanged((CashoutHistory) object, fieldId);
            }
            case 3: {
                return onPossibleWinningChanged((TitledRowBinding) object, fieldId);
            }
            case 4: {
                return onRemainingStakeChanged((TitledRowBinding) object, fieldId);
            }
            case 5: {
                return onCashoutTotalChanged((TitledRowBinding) object, fieldId);
            }
            case 6: {
                return onUsedStakeChanged((TitledRowBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String item) {
        this.mTitle = item;
        synchronized (this) {
            // The title is formatted into every amount text, so its bit is part of the 0x284 mask.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 56, 83 or 55 returns false, which tells the caller this binding has no
        // such variable.
        if (56 == variableId) {
            setCashoutHistory((CashoutHistory) variable);
        } else if (83 == variableId) {
            setTitle((String) variable);
        } else if (55 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener item) {
        this.mClickListener = item;
        synchronized (this) {
            // This bit falls only in the 0x300 mask, so a listener change leaves the texts alone.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together, so a setter that runs during this pass sets its bit
        // again and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashoutHistory cashoutHistory = mCashoutHistory;
        String title = mTitle;
        View.OnClickListener clickListener = mClickListener;

        String possibleWinningText = null;
        double cashoutHistoryCashoutAmount = 0.0;
        double cashoutHistoryRemainingOrderAmount = 0.0;
        String usedAmountText = null;
        double cashoutHistoryPossibleWinning = 0.0;
        String remainingOrderAmountText = null;
        double cashoutHistoryUsedAmount = 0.0;
        String cashoutAmountText = null;

        // 0x284 means a full rebind, a title change or a history change. Example: after only
        // setTitle the flags are 0x80; 0x80 & 0x284 is nonzero, so the texts are reformatted,
        // while 0x80 & 0x300 and 0x80 & 0x200 are zero, so the listener and row titles stay as
        // they are.
        if ((dirtyFlags & 0x284L) != 0) {

            // With a null history the four amounts stay 0.0 and are still formatted with the
            // title.
            if (cashoutHistory != null) {
                // read cashoutHistory.cashoutAmount
                cashoutHistoryCashoutAmount = cashoutHistory.getCashoutAmount();
                // read cashoutHistory.remainingOrderAmount
                cashoutHistoryRemainingOrderAmount = cashoutHistory.getRemainingOrderAmount();
                // read cashoutHistory.possibleWinning
                cashoutHistoryPossibleWinning = cashoutHistory.getPossibleWinning();
                // read cashoutHistory.usedAmount
                cashoutHistoryUsedAmount = cashoutHistory.getUsedAmount();
            }


            // read String.format(@string/currency_float, cashoutHistory.possibleWinning, title)
            possibleWinningText = String.format(getRoot().getResources().getString(R.string.currency_float), cashoutHistoryPossibleWinning, title);
            // read String.format(@string/currency_float, cashoutHistory.usedAmount, title)
            usedAmountText = String.format(getRoot().getResources().getString(R.string.currency_float), cashoutHistoryUsedAmount, title);
            // read String.format(@string/currency_float, cashoutHistory.remainingOrderAmount, title)
            remainingOrderAmountText = String.format(getRoot().getResources().getString(R.string.currency_float), cashoutHistoryRemainingOrderAmount, title);
            // read String.format(@string/currency_float, cashoutHistory.cashoutAmount, title)
            cashoutAmountText = String.format(getRoot().getResources().getString(R.string.currency_float), cashoutHistoryCashoutAmount, title);
        }
        // Runs on a full rebind or a listener change; a null listener is set as is.
        if ((dirtyFlags & 0x300L) != 0) {

            this.cashoutButton.setOnClickListener(clickListener);
        }
        // The row titles come only from resources, not from any input, so they are written only on
        // a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {

            this.headerRow.setTitle(getRoot().getResources().getString(R.string.text_pure_win_tax));
            this.amountRow.setTitle(getRoot().getResources().getString(R.string.text_possible_win_tax));
            this.dateRow.setTitle(getRoot().getResources().getString(R.string.title_bet_possible_winning));
            this.statusRow.setTitle(getRoot().getResources().getString(R.string.cashout_remaining_stake));
            this.totalRow.setTitle(getRoot().getResources().getString(R.string.cashout_total));
            this.titleRow.setTitle(getRoot().getResources().getString(R.string.cashout_used_stake));
        }
        // Uses the same mask as the formatting block, so subtitles are written only in a pass that
        // computed them and never with the null defaults from a pass that skipped it.
        if ((dirtyFlags & 0x284L) != 0) {

            this.dateRow.setSubtitle(possibleWinningText);
            this.statusRow.setSubtitle(remainingOrderAmountText);
            this.totalRow.setSubtitle(cashoutAmountText);
            this.titleRow.setSubtitle(usedAmountText);
        }
        // Runs after the titles and subtitles are set, so the rows apply them in this same pass.
        ViewDataBinding.executeBindingsOn(this.dateRow);
        ViewDataBinding.executeBindingsOn(this.statusRow);
        ViewDataBinding.executeBindingsOn(this.titleRow);
        ViewDataBinding.executeBindingsOn(this.totalRow);
        ViewDataBinding.executeBindingsOn(this.amountRow);
        ViewDataBinding.executeBindingsOn(this.headerRow);
    }

    private boolean onCashoutHistoryChanged(CashoutHistory CashoutHistory, int fieldId) {
        // Field id 0 is the data binding id for a change to all properties; any other property id
        // returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * None of the masks in executeBindings tests bit 0x1. Setting it keeps hasPendingBindings
     * true, and returning true lets the framework request a rebind.
     */
    private boolean onPureWinChanged(TitledRowBinding TitledRowBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 works like 0x1: it marks the binding pending but does not select any branch in
     * executeBindings.
     */
    private boolean onPossibleWinChanged(TitledRowBinding TitledRowBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 works like 0x1: it marks the binding pending but does not select any branch in
     * executeBindings.
     */
    private boolean onPossibleWinningChanged(TitledRowBinding TitledRowBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 works like 0x1: it marks the binding pending but does not select any branch in
     * executeBindings.
     */
    private boolean onRemainingStakeChanged(TitledRowBinding TitledRowBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 works like 0x1: it marks the binding pending but does not select any branch in
     * executeBindings.
     */
    private boolean onCashoutTotalChanged(TitledRowBinding TitledRowBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 works like 0x1: it marks the binding pending but does not select any branch in
     * executeBindings.
     */
    private boolean onUsedStakeChanged(TitledRowBinding TitledRowBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
}
