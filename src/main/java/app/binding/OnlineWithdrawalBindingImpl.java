/*
 * Binds the online withdrawal screen. A WithdrawalItem, a WithdrawalBalanceResponse and a
 * withdrawal balance number are formatted into five included detail rows, the toolbar title and
 * fixed row titles. The item and the response are observed in slots 3 and 6, and the included
 * bindings occupy the other slots. Each change source sets its own dirty bit, and executeBindings
 * combines the bits into masks, so only rows whose inputs changed are recomputed. invalidateAll
 * sets 0x2000, which every mask contains, and cascades to all included bindings. Those bindings
 * are flushed at the end of the same pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;
import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import app.core.AppConfig;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 0x1, 0x2, 0x4, 0x10, 0x20 and 0x80 are the included bindings; 0x8 is the item and
 * 0x40 the response; 0x100 is the withdrawal balance; 0x200 and 0x400 are item properties 82 and
 * 81; 0x800 and 0x1000 are response properties 386 and 382; 0x2000 is invalidateAll.
 */
public class OnlineWithdrawalBindingImpl extends OnlineWithdrawalBinding {

    /**
     * Sized for slots 0 to 16. The static block at the end of the class registers the includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    /**
     * Assigned in the static block at the end of the class, before any constructor can run.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 2. The superclass does not receive this view, so it is held here.
     */
    private final LinearLayout mRootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces it with 0x2000
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * The casts in the private constructor rely on the slot indices set in the static block.
     */
    public OnlineWithdrawalBindingImpl(final DataBindingComponent component, final View root) {
        // mapBindings fills a 17-slot array indexed by the include and id tables in the static
        // block; the casts in the private constructor rely on those indices.
        this(component, root, ViewDataBinding.mapBindings(component, root, 17, OnlineWithdrawalBindingImpl.sIncludes, OnlineWithdrawalBindingImpl.sViewsWithIds));
    }

    private OnlineWithdrawalBindingImpl(final DataBindingComponent component, final View root, final Object[] objects) {
        // The 8 is the number of observed slots, 0 to 7. onFieldChange dispatches on these slots
        // and registers them with setContainedBinding or updateRegistration.
        super(component, root, 8, (MaterialButton) objects[16], (LinearLayout) objects[4], (FrameLayout) objects[15],
                (ImageView) objects[12], (ActionButtonsBinding) objects[10], (LoadingContainerView) objects[0],
                (FrameLayout) objects[14], (TitledRowBinding) objects[6], (TitledRowBinding) objects[5],
                (TitledRowBinding) objects[7], (TitledRowBinding) objects[9], (TitledRowBinding) objects[8],
                (ScrollView) objects[11], (TextView) objects[3], (TextView) objects[13],
                (MaterialToolbar) objects[1]);
        // Clearing the tags on bound views stops them being treated as unbound layout tags on a
        // later bind.
        this.button.setTag(null);
        // Registering an included binding puts it in slot tracking, so its own changes mark this
        // binding dirty through onFieldChange.
        this.setContainedBinding(this.actionButtons);
        this.balanceText.setTag(null);
        // Slot 2 is cast to LinearLayout; if the layout changed its type, this cast would fail at
        // construction.
        this.mRootLayout = (LinearLayout) objects[2];
        this.mRootLayout.setTag(null);
        this.setContainedBinding(this.firstRow);
        this.setContainedBinding(this.secondRow);
        this.setContainedBinding(this.thirdRow);
        this.setContainedBinding(this.fourthRow);
        this.setContainedBinding(this.fifthRow);
        this.amountText.setTag(null);
        this.toolbar.setTag(null);
        this.setRootTag(root);
        // Forces the first executeBindings to set the static titles, because 0x2000 is only set
        // here.
        this.invalidateAll();
    }
    
    /**
     * Slot 6. Any change to the response sets 0x40. Property ids 386 and 382 set narrower bits, so
     * only the used-balance row (0x800) or the unused-balance row (0x1000) is recomputed.
     */
    private boolean onChangeBalanceResponse(final WithdrawalBalanceResponse balanceResponse, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 386) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
                return true;
            }
        }
        if (fieldId == 382) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        // Other response properties are ignored and trigger no pass.
        return false;
    }
    
    /**
     * Slot 0. Each included binding maps to one dirty bit. Here the bits are 0x1 for idramCard,
     * 0x20, 0x2, 0x10, 0x4 and 0x80 for the detail rows.
     */
    private boolean onChangeIdramCard(final ActionButtonsBinding actionButtonsBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 5. Bit 0x20 is in none of executeBindings' masks, so setting it only makes a pass run,
     * and that pass flushes the included rows.
     */
    private boolean onChangeDetailRowOne(final TitledRowBinding titledRowBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeDetailRowTwo(final TitledRowBinding titledRowBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeDetailRowThree(final TitledRowBinding titledRowBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeDetailRowFour(final TitledRowBinding titledRowBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeDetailRowFive(final TitledRowBinding titledRowBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 3. A whole-item change (0x8) refreshes every item-derived text. Property 82 (0x200)
     * refreshes only the used-balance text, and property 81 (0x400) only the unused-balance text.
     */
    private boolean onChangeWithdrawalItem(final WithdrawalItem withdrawalItem, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 82) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        if (fieldId == 81) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
                return true;
            }
        }
        // Other item properties are ignored and trigger no pass.
        return false;
    }
    
    @Override
    public void setWithdrawalItem(final WithdrawalItem mWithdrawalItem) {
        // The new item is registered in slot 3 before it is stored, so later property changes on
        // it reach onChangeWithdrawalItem. Passing null drops the listener.
        this.updateRegistration(3, mWithdrawalItem);
        // Stored after registration, and executeBindings reads this field into a local.
        this.mWithdrawalItem = mWithdrawalItem;
        synchronized (this) {
            // 0x8 lies inside masks 0x2008, 0x3448 and 0x2A48, so the min, max, toolbar title and
            // both balance rows are recomputed.
            this.mDirtyFlags |= 0x8L;
        }
        // 403 is the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(403);
        super.requestRebind();
    }
    
    /**
     * A pending change in any included row counts as pending here too, not just this binding's own
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The included bindings are checked outside the lock, one at a time; the first one with
        // pending work ends the search.
        if (this.secondRow.hasPendingBindings()) {
            return true;
        }
        if (this.firstRow.hasPendingBindings()) {
            return true;
        }
        if (this.thirdRow.hasPendingBindings()) {
            return true;
        }
        if (this.fifthRow.hasPendingBindings()) {
            return true;
        }
        if (this.fourthRow.hasPendingBindings()) {
            return true;
        }
        if (this.actionButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces every other pending bit with 0x2000. Each mask in
            // executeBindings includes 0x2000, so every text is still recomputed.
            this.mDirtyFlags = 8192L;
        }
        // Each included binding is invalidated as well, so its own views rebind when it is flushed
        // at the end of executeBindings.
        this.secondRow.invalidateAll();
        this.firstRow.invalidateAll();
        this.thirdRow.invalidateAll();
        this.fifthRow.invalidateAll();
        this.fourthRow.invalidateAll();
        this.actionButtons.invalidateAll();
        // Only schedules the pass; nothing is bound inline.
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers must match the updateRegistration and setContainedBinding calls. The detail
        // rows and idramCard use slots 0 to 2, 4, 5 and 7, the item uses 3, and the balance
        // response uses 6.
        switch (localFieldId) {
            // Slots with no registration report no change, so no pass is scheduled.
            default: {
                return false;
            }
            case 7: {
                return this.onChangeDetailRowFive((TitledRowBinding)object, fieldId);
            }
            case 6: {
                return this.onChangeBalanceResponse((WithdrawalBalanceResponse)object, fieldId);
            }
            case 5: {
                return this.onChangeDetailRowOne((TitledRowBinding)object, fieldId);
            }
            case 4: {
                return this.onChangeDetailRowThree((TitledRowBinding)object, fieldId);
            }
            case 3: {
                return this.onChangeWithdrawalItem((WithdrawalItem)object, fieldId);
            }
            case 2: {
                return this.onChangeDetailRowFour((TitledRowBinding)object, fieldId);
            }
            case 1: {
                return this.onChangeDetailRowTwo((TitledRowBinding)object, fieldId);
            }
            case 0: {
                return this.onChangeIdramCard((ActionButtonsBinding)object, fieldId);
            }
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Ids: 403 is the item, 404 the withdrawal balance and 22 the balance response; any other
        // id returns false.
        if (403 == variableId) {
            this.setWithdrawalItem((WithdrawalItem)variable);
        }
        else if (404 == variableId) {
            // The Double is unboxed to a double parameter, so a null value here throws
            // NullPointerException and a non-Double throws ClassCastException.
            this.setWithdrawalBalance((Double)variable);
        }
        else {
            if (22 != variableId) {
                return false;
            }
            this.setBalanceResponse((WithdrawalBalanceResponse)variable);
        }
        return true;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // The flags are read and cleared under the lock. Changes that arrive while bindings run
        // then set fresh bits and trigger another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The inputs are read once into locals, so every row in this pass uses the same values.
        final WithdrawalItem withdrawalItem = this.mWithdrawalItem;
        final double mWithdrawalBalance = this.mWithdrawalBalance;
        final WithdrawalBalanceResponse mBalanceResponse = this.mBalanceResponse;
        String paymentName;
        String minAmountText;
        String maxAmountText;
        String unusedBalanceText;
        String usedBalanceText;
        // 0x3E48 is the union of every mask below except the withdrawal-amount one. If none of
        // these bits is set, all derived texts stay null and are not applied.
        if ((mDirtyFlags & 0x3E48L) != 0x0L) {
            // 0x2008 means the item was replaced or everything was invalidated. The minimum and
            // maximum are formatted with the "AMD" literal, not AppConfig's currency code.
            if ((mDirtyFlags & 0x2008L) != 0x0L) {
                long minAmount;
                long maxAmount;
                if (withdrawalItem != null) {
                    paymentName = withdrawalItem.getPaymentName();
                    minAmount = withdrawalItem.getMinAmount();
                    maxAmount = withdrawalItem.getMaxAmount();
                }
                else {
                    // A null item shows zero amounts and a null toolbar title rather than skipping
                    // the rows.
                    minAmount = 0L;
                    maxAmount = 0L;
                    paymentName = null;
                }
                // The resource template is looked up through the root view on each pass, and its
                // placeholders must accept a Long and a String or String.format throws.
                minAmountText = String.format(this.getRoot().getResources().getString(R.string.currency), Long.valueOf(minAmount), "AMD");
                maxAmountText = String.format(this.getRoot().getResources().getString(R.string.currency), Long.valueOf(maxAmount), "AMD");
            }
            else {
                paymentName = null;
                minAmountText = null;
                maxAmountText = null;
            }
            // 0x3448 covers the item, its property 81, the balance response, response property
            // 382, and invalidateAll. For example, an unused balance of 1500.0 and a credit
            // percent of 2.0 are both passed to the fee format string.
            if ((mDirtyFlags & 0x3448L) != 0x0L) {
                // A missing item or a missing response each fall back to 0.0 on their own, so one
                // can be shown before the other has been set.
                final double creditPercent = withdrawalItem != null ? withdrawalItem.getCreditPercent() : 0.0;
                final double unUsedBalance = mBalanceResponse != null ? mBalanceResponse.getUnUsedBalance() : 0.0;
                unusedBalanceText = String.format(this.getRoot().getResources().getString(R.string.transaction_with_fee_double),
                        Double.valueOf(unUsedBalance), Double.valueOf(creditPercent));
            }
            else {
                unusedBalanceText = null;
            }
            // 0x2A48 is the used-balance counterpart, keyed on item property 82 and response
            // property 386 instead.
            if ((mDirtyFlags & 0x2A48L) != 0x0L) {
                final double creditPercentForUsed = withdrawalItem != null ? withdrawalItem.getCreditPercentForUsed() : 0.0;
                final double usedBalance = mBalanceResponse != null ? mBalanceResponse.getUsedBalance() : 0.0;
                usedBalanceText = String.format(this.getRoot().getResources().getString(R.string.transaction_with_fee_double),
                        Double.valueOf(usedBalance), Double.valueOf(creditPercentForUsed));
            }
            else {
                usedBalanceText = null;
            }
        }
        else {
            // None of the item or response bits is set. The texts stay null, and the setters below
            // skip them because they test the same masks.
            usedBalanceText = null;
            unusedBalanceText = null;
            paymentName = null;
            minAmountText = null;
            maxAmountText = null;
        }
        // 0x2100 means setWithdrawalBalance or invalidateAll. For example, 1250.5 becomes
        // "1250.50" followed by a space and the configured currency code.
        final long withdrawalAmountFlags = mDirtyFlags & 0x2100L;
        // 0x2100 is not part of 0x3E48, so this text is computed separately. For dirtyFlags 0x100,
        // only fourthRow changes.
        final String withdrawalAmountText = withdrawalAmountFlags != 0L
                ? String.format("%.2f %s", Double.valueOf(mWithdrawalBalance), AppConfig.getCurrencyCode())
                : null;
        // 0x2000 is only set by invalidateAll, so the static titles are bound once
        if ((mDirtyFlags & 0x2000L) != 0x0L) {
            // The max title goes to firstRow and the min title to secondRow, which matches the
            // subtitles set below.
            this.firstRow.setTitle(this.getRoot().getResources().getString(R.string.max));
            this.secondRow.setTitle(this.getRoot().getResources().getString(R.string.min));
            this.thirdRow.setTitle(this.getRoot().getResources().getString(R.string.transaction_used_balance));
            this.fourthRow.setTitle(this.getRoot().getResources().getString(R.string.withdrawal_amount));
            this.fifthRow.setTitle(this.getRoot().getResources().getString(R.string.transaction_unused_balance));
            final TextView paymentInfo = this.amountText;
            // The arrow drawable is put at the end of amountText; because it sits under 0x2000, it
            // is set once per invalidateAll.
            TextViewBindingAdapter.setDrawableEnd(paymentInfo, AppCompatResources.getDrawable(paymentInfo.getContext(), R.drawable.ic_arrow_down));
        }
        // These checks repeat the masks used above, so each setter only runs when its text was
        // just computed and is not null because its branch was skipped.
        if ((mDirtyFlags & 0x2008L) != 0x0L) {
            this.firstRow.setSubtitle(maxAmountText);
            this.secondRow.setSubtitle(minAmountText);
            // The toolbar title is null when the item is null.
            ViewBindings.setToolbarTitle(this.toolbar, paymentName);
        }
        if ((mDirtyFlags & 0x2A48L) != 0x0L) {
            this.thirdRow.setSubtitle(usedBalanceText);
        }
        if (withdrawalAmountFlags != 0L) {
            // Runs only when withdrawalAmountText was just computed, so a null is never pushed
            // here.
            this.fourthRow.setSubtitle(withdrawalAmountText);
        }
        if ((mDirtyFlags & 0x3448L) != 0x0L) {
            this.fifthRow.setSubtitle(unusedBalanceText);
        }
        // Included rows run their own pending bindings after their titles and subtitles have been
        // pushed in this pass.
        ViewDataBinding.executeBindingsOn(this.secondRow);
        ViewDataBinding.executeBindingsOn(this.firstRow);
        ViewDataBinding.executeBindingsOn(this.thirdRow);
        ViewDataBinding.executeBindingsOn(this.fifthRow);
        ViewDataBinding.executeBindingsOn(this.fourthRow);
        ViewDataBinding.executeBindingsOn(this.actionButtons);
    }
    
    @Override
    public void setWithdrawalBalance(final double mWithdrawalBalance) {
        // The value is stored before the bit is set, so the next pass reads it.
        this.mWithdrawalBalance = mWithdrawalBalance;
        synchronized (this) {
            // 0x100 appears only in mask 0x2100, so only fourthRow's subtitle is recomputed.
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(404);
        super.requestRebind();
    }
    
    @Override
    public void setBalanceResponse(final WithdrawalBalanceResponse mBalanceResponse) {
        // Slot 6 registration lets the response's property changes (386, 382) refresh individual
        // rows without calling this setter again.
        this.updateRegistration(6, mBalanceResponse);
        // Stored after registration, and executeBindings reads this field into a local.
        this.mBalanceResponse = mBalanceResponse;
        synchronized (this) {
            // 0x40 falls in masks 0x3448 and 0x2A48, so both balance rows are recomputed but not
            // the min, max or title.
            this.mDirtyFlags |= 0x40L;
        }
        // 22 matches the id that setVariable routes to this setter.
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }
    
    static {
        // Index 2 holds five copies of the same row layout at slots 5 to 9, so each detail row is
        // a separate binding instance. Index 4 holds the idram card at slot 10.
        OnlineWithdrawalBindingImpl.sIncludes.setIncludes(2, new String[] { "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row" }, new int[] { 5, 6, 7, 8, 9 }, new int[] { R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row });
        // The layout_idram_choose_card include sits under slot 4, and its binding goes to slot 10,
        // which the constructor casts to ActionButtonsBinding.
        OnlineWithdrawalBindingImpl.sIncludes.setIncludes(4, new String[] { "layout_idram_choose_card" }, new int[] { 10 }, new int[] { R.layout.layout_idram_choose_card });
        (sViewsWithIds = new SparseIntArray()).put(R.id.scroll, 11);
        // Slots 11 to 16 are plain views looked up by id, and the constructor's casts for those
        // indices depend on this table.
        OnlineWithdrawalBindingImpl.sViewsWithIds.put(R.id.image_payment, 12);
        OnlineWithdrawalBindingImpl.sViewsWithIds.put(R.id.text_payment_info, 13);
        OnlineWithdrawalBindingImpl.sViewsWithIds.put(R.id.more_info, 14);
        OnlineWithdrawalBindingImpl.sViewsWithIds.put(R.id.holder, 15);
        OnlineWithdrawalBindingImpl.sViewsWithIds.put(R.id.button_withdraw, 16);
    }
}
