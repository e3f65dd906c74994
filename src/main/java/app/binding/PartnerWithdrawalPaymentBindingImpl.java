/*
 * Turns a withdrawal item, an amount and a client balance into the withdrawal screen's toolbar
 * title, row titles, row subtitles and row visibility, using seven included layouts mapped into
 * slots at construction. Setters and onFieldChange do not touch views. They only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, formats only the texts whose masks are hit, and pushes them into the included row bindings
 * before flushing every contained binding. The item and the balance are registered as observables,
 * so their property notifications come back through onFieldChange as per-field bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;
import app.util.DeviceUtils;
import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.model.rest.data.response.account.balance.ClientBalance;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.AppConfig;

/**
 * Binds a withdrawal item, an amount and a client balance into the withdrawal screen and its
 * included row layouts. Dirty bits: 1, 2, 8, 16, 32, 64 and 256 are the included bindings; 4 is
 * the item; 128 is the balance; 512 is the amount; 1024 and 2048 are item fields 82 and 81; 4096
 * and 8192 are balance fields 386 and 382; 16384 is a full rebind.
 */
public class PartnerWithdrawalPaymentBindingImpl extends PartnerWithdrawalPaymentBinding {

    /**
     * Shared by every instance. It tells mapBindings which layouts are included under which parent
     * slot, so their bindings land in the slot array instead of plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views listed here are found by id only. The constructor clears the binding tag on bound
     * views, not on these.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to the
     * full-rebind bit 16384.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 2 is the parent that setIncludes(2, ...) places the five detail rows and the favorite
     * amount layout under.
     */
    private final LinearLayout rootLayout;

    static {
        // Slot count 19 is the size of the array that mapBindings fills. Included layouts take
        // slots 5 to 11 and the id-only views take 12 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The six include names, slots and layout ids are parallel arrays. An entry changed in one
        // array has to be changed in the other two.
        sIncludes.setIncludes(2, new String[]{"view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "layout_payment_favorite_amount"}, new int[]{5, 6, 7, 8, 9, 10}, new int[]{R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.layout_payment_favorite_amount});
        // The single include under slot 4 becomes the ActionButtonsBinding in slot 11.
        sIncludes.setIncludes(4, new String[]{"layout_idram_choose_card"}, new int[]{11}, new int[]{R.layout.layout_idram_choose_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 12);
        sViewsWithIds.put(R.id.image_payment, 13);
        sViewsWithIds.put(R.id.text_payment_info, 14);
        sViewsWithIds.put(R.id.more_info, 15);
        sViewsWithIds.put(R.id.input_container, 16);
        sViewsWithIds.put(R.id.text_amount, 17);
        sViewsWithIds.put(R.id.button_withdraw, 18);
    }

    public PartnerWithdrawalPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree once and fills a 19-entry array. The private
        // constructor then casts each entry to its view or binding type, so a slot mismatch fails
        // here with a ClassCastException.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));

    }

    private PartnerWithdrawalPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 9 is the number of local field ids that onFieldChange dispatches (0 to 8). Casts
        // must follow the superclass parameter order, which differs from the slot order.
        super(bindingComponent, view, 9, (FourViewListBinding) bindings[10], (MaterialButton) bindings[18], (LinearLayout) bindings[4], (ImageView) bindings[13], (LinearLayout) bindings[16], (ActionButtonsBinding) bindings[11], (LoadingContainerView) bindings[0], (FrameLayout) bindings[15], (TitledRowBinding) bindings[6], (TitledRowBinding) bindings[5], (TitledRowBinding) bindings[8], (TitledRowBinding) bindings[7], (TitledRowBinding) bindings[9], (ScrollView) bindings[12], (TextView) bindings[17], (TextView) bindings[3], (TextView) bindings[14], (MaterialToolbar) bindings[1]);

        // Included bindings are registered as contained, so they rebind together with this one.
        setContainedBinding(this.headerLayout);
        // Clearing the tag removes the marker mapBindings used to find the view, so the view's tag
        // no longer holds binding data.
        this.methodLayout.setTag(null);
        setContainedBinding(this.balanceSection);
        this.loadingContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[2];
        this.rootLayout.setTag(null);
        setContainedBinding(this.feeRow);
        setContainedBinding(this.limitRow);
        setContainedBinding(this.totalRow);
        setContainedBinding(this.bonusRow);
        setContainedBinding(this.taxRow);
        this.limitText.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(view);
        // Besides setting the full-rebind bit, this invalidates all seven contained bindings and
        // schedules the first pass.
        invalidateAll();
    }

    /**
     * Field id 0 means the whole included binding changed. Any other property change is ignored
     * here.
     */
    private boolean onChangeIdramChooseCard(ActionButtonsBinding actionButtonsBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Reached through local field 4. Only field id 0 sets bit 16, and no mask in executeBindings
     * tests that bit, so the pass it triggers only re-flushes the contained bindings.
     */
    private boolean onChangeMaxInfoRow(TitledRowBinding titledRowBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Reached through local field 3. Bit 8 is not tested by any mask in executeBindings; its
     * effect is a pending pass that flushes contained bindings.
     */
    private boolean onChangeMinInfoRow(TitledRowBinding titledRowBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Reached through local field 1. It sets bit 2, which likewise only makes a pass pending
     * without recomputing any text here.
     */
    private boolean onChangePaymentFavoriteAmount(FourViewListBinding fourViewListBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Reached through local field 0. Bit 1 is not read by executeBindings masks, so only the
     * contained flush runs.
     */
    private boolean onChangeTitleRow(TitledRowBinding titledRowBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Reached through local field 6. It sets bit 64 under the same rule: field id 0 only, with no
     * text recomputed.
     */
    private boolean onChangeTransactionUsedRow(TitledRowBinding titledRowBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Reached through local field 8. It sets bit 256, which keeps hasPendingBindings true until
     * the next pass clears it.
     */
    private boolean onChangeUnusedBalanceRow(TitledRowBinding titledRowBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    @Override
    public void setWithdrawalItem(WithdrawalItem withdrawalItem) {
        // Registers the item under local field id 2 so that its property changes reach
        // onChangeWithdrawalItem.
        updateRegistration(2, withdrawalItem);
        // The field is assigned after registration, so the old item stops being observed before
        // the new one is stored.
        this.withdrawalItem = withdrawalItem;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // 403 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(403);
        // Only schedules executeBindings; no view changes until that pass runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These cases must stay in step with the local ids passed to updateRegistration: 2 for the
        // item and 7 for the balance.
        switch (localFieldId) {
            case 0:
                return onChangeTitleRow((TitledRowBinding) object, fieldId);
            case 1:
                return onChangePaymentFavoriteAmount((FourViewListBinding) object, fieldId);
            case 2:
                return onChangeWithdrawalItem((WithdrawalItem) object, fieldId);
            case 3:
                return onChangeMinInfoRow((TitledRowBinding) object, fieldId);
            case 4:
                return onChangeMaxInfoRow((TitledRowBinding) object, fieldId);
            case 5:
                return onChangeIdramChooseCard((ActionButtonsBinding) object, fieldId);
            case 6:
                return onChangeTransactionUsedRow((TitledRowBinding) object, fieldId);
            case 7:
                return onChangeClientBalance((ClientBalance) object, fieldId);
            case 8:
                return onChangeUnusedBalanceRow((TitledRowBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setWithdrawalAmount(Double amount) {
        // The amount is a plain value, not registered with updateRegistration. Only this setter
        // can mark bit 512, so mutating a Double in place is not possible and replacing it is the
        // only update path.
        this.withdrawalAmount = amount;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        // 404 matches the id setVariable routes to this setter.
        notifyPropertyChanged(404);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any contained binding also counts, because executeBindings runs those
        // bindings too.
        if (this.limitRow.hasPendingBindings() || this.feeRow.hasPendingBindings() || this.bonusRow.hasPendingBindings() || this.totalRow.hasPendingBindings() || this.taxRow.hasPendingBindings() || this.headerLayout.hasPendingBindings() || this.balanceSection.hasPendingBindings()) {
            // The contained-binding check runs outside the lock, so it reflects their state at the
            // moment each is asked.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 16384 is set, and every mask in executeBindings includes it, so a full
            // invalidation recomputes every value.
            this.mDirtyFlags = 16384;
        }
        // The contained bindings get their own full invalidation, so the flush at the end of
        // executeBindings redraws them completely in the same pass.
        this.limitRow.invalidateAll();
        this.feeRow.invalidateAll();
        this.bonusRow.invalidateAll();
        this.totalRow.invalidateAll();
        this.taxRow.invalidateAll();
        this.headerLayout.invalidateAll();
        this.balanceSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The casts assume the caller passes the right type for each id; a mismatch throws
        // ClassCastException instead of returning false.
        if (403 == variableId) {
            setWithdrawalItem((WithdrawalItem) variable);
        } else if (404 == variableId) {
            setWithdrawalAmount((Double) variable);
        } else if (22 != variableId) {
            return false;
        } else {
            setClientBalance((ClientBalance) variable);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String paymentName;
        String minAmountText;
        String maxAmountText;
        String unusedBalanceText;
        String usedBalanceText;
        synchronized (this) {
            // The flags are read and cleared under the lock, so any change made during binding
            // marks the binding dirty again for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Locals are snapshotted after the flags are cleared. A setter that runs after this point
        // re-marks the binding dirty, and its value is picked up in the next pass.
        WithdrawalItem item = this.withdrawalItem;
        Double amount = this.withdrawalAmount;
        ClientBalance balance = this.clientBalance;
        boolean balanceRowsVisible = false;
        // 31876 is 4 | 128 | 1024 | 2048 | 4096 | 8192 | 16384, the union of the masks for all
        // item and balance derived texts.
        if ((31876 & dirtyFlags) != 0) {
            // Min and max depend only on bit 4 (item replaced) or bit 16384. Changes to item
            // fields 81 and 82 alone do not reformat them.
            if ((dirtyFlags & 16388) != 0) {
                long minAmount;
                long maxAmount;
                if (item != null) {
                    paymentName = item.getPaymentName();
                    minAmount = item.getMinAmount();
                    maxAmount = item.getMaxAmount();
                } else {
                    paymentName = null;
                    // A null item shows 0 for both limits rather than leaving the rows empty.
                    minAmount = 0;
                    maxAmount = 0;
                }
                minAmountText = String.format(getRoot().getResources().getString(R.string.currency), Long.valueOf(minAmount), AppConfig.getCurrencyCode());
                maxAmountText = String.format(getRoot().getResources().getString(R.string.currency), Long.valueOf(maxAmount), AppConfig.getCurrencyCode());
            } else {
                // These nulls are never written, because the subtitle and toolbar writes below are
                // guarded by the same 16388 mask.
                paymentName = null;
                minAmountText = null;
                maxAmountText = null;
            }
            // 26756 is 4 | 128 | 2048 | 8192 | 16384: the item, the balance, item field 81 and
            // balance field 382.
            if ((26756 & dirtyFlags) != 0) {
                // A null item yields 0.0 for the percent, and a null balance passes a null string
                // into the format.
                double creditPercent = item != null ? item.getCreditPercent() : 0.0d;
                String unUsedBalance = balance != null ? balance.getUnUsedBalance() : null;
                unusedBalanceText = String.format(getRoot().getResources().getString(R.string.transaction_with_fee), unUsedBalance, Double.valueOf(creditPercent));
            } else {
                unusedBalanceText = null;
            }
            // 21636 is 4 | 128 | 1024 | 4096 | 16384: the item, the balance, item field 82 and
            // balance field 386.
            if ((21636 & dirtyFlags) != 0) {
                // Paired with fields 82 and 386, which is why a change to either refreshes only
                // the used-balance row.
                double creditPercentForUsed = item != null ? item.getCreditPercentForUsed() : 0.0d;
                String usedBalance = balance != null ? balance.getUsedBalance() : null;
                usedBalanceText = String.format(getRoot().getResources().getString(R.string.transaction_with_fee), usedBalance, Double.valueOf(creditPercentForUsed));
            } else {
                usedBalanceText = null;
            }
        } else {
            unusedBalanceText = null;
            usedBalanceText = null;
            maxAmountText = null;
            paymentName = null;
            minAmountText = null;
        }
        // 16896 is 512 | 16384. For example, 12.5 is shown as "12.50" followed by the currency
        // code.
        String amountText = (dirtyFlags & 16896) != 0 ? String.format("%.2f %s", amount, AppConfig.getCurrencyCode()) : null;
        // balanceRowsVisible stays false outside a full rebind, but it is only read inside the
        // full-rebind block, so the false default is never applied to a view.
        if ((dirtyFlags & 16384) != 0) {
            // Used and unused balance rows are shown only when DeviceUtils.isLiveScoreDisabled
            // returns true, and this is checked only on a full rebind.
            balanceRowsVisible = DeviceUtils.isLiveScoreDisabled();
        }
        // static titles and visibility are only bound on a full invalidation
        if ((dirtyFlags & 16384) != 0) {
            // feeRow carries the max title and limitRow the min title. The subtitles written under
            // 16388 keep the same pairing, so swapping one requires swapping the other.
            this.feeRow.setTitle(getRoot().getResources().getString(R.string.max));
            this.limitRow.setTitle(getRoot().getResources().getString(R.string.min));
            ViewBindings.setVisible(this.totalRow.getRoot(), balanceRowsVisible);
            this.totalRow.setTitle(getRoot().getResources().getString(R.string.transaction_used_balance));
            this.bonusRow.setTitle(getRoot().getResources().getString(R.string.withdrawal_amount));
            ViewBindings.setVisible(this.taxRow.getRoot(), balanceRowsVisible);
            this.taxRow.setTitle(getRoot().getResources().getString(R.string.transaction_unused_balance));
            TextView textView = this.limitText;
            TextViewBindingAdapter.setDrawableEnd(textView, AppCompatResources.getDrawable(textView.getContext(), R.drawable.ic_arrow_down));
        }
        // Limits and toolbar title are written together under the same mask that produced them. A
        // null item gives 0 limits and a null toolbar title.
        if ((dirtyFlags & 16388) != 0) {
            this.feeRow.setSubtitle(maxAmountText);
            this.limitRow.setSubtitle(minAmountText);
            // The payment name from the item becomes the toolbar title.
            ViewBindings.setToolbarTitle(this.toolbar, paymentName);
        }
        // Each write below uses exactly the mask that computed its text, so a skipped computation
        // never overwrites a row with null.
        if ((dirtyFlags & 21636) != 0) {
            this.totalRow.setSubtitle(usedBalanceText);
        }
        if ((dirtyFlags & 16896) != 0) {
            this.bonusRow.setSubtitle(amountText);
        }
        if ((dirtyFlags & 26756) != 0) {
            this.taxRow.setSubtitle(unusedBalanceText);
        }
        // Nested rows are flushed after their values are set, so the new titles and values reach
        // their views in this same pass.
        ViewDataBinding.executeBindingsOn(this.limitRow);
        ViewDataBinding.executeBindingsOn(this.feeRow);
        ViewDataBinding.executeBindingsOn(this.bonusRow);
        ViewDataBinding.executeBindingsOn(this.totalRow);
        ViewDataBinding.executeBindingsOn(this.taxRow);
        // headerLayout and balanceSection receive no values in this method but are still flushed,
        // so their own pending changes are applied in this pass.
        ViewDataBinding.executeBindingsOn(this.headerLayout);
        ViewDataBinding.executeBindingsOn(this.balanceSection);
    }

    @Override
    public void setClientBalance(ClientBalance clientBalance) {
        // Registered under local field id 7, which matches the case in onFieldChange.
        updateRegistration(7, clientBalance);
        this.clientBalance = clientBalance;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        // 22 is the id setVariable routes to setClientBalance.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Field 0 (whole object) sets 128, which refreshes both balance texts. Field 386 refreshes
     * only the used text through 4096, and 382 only the unused text through 8192. Any other field
     * returns false and causes no rebind.
     */
    private boolean onChangeClientBalance(ClientBalance balance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 386) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId != 382) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
    }

    /**
     * Field 0 sets bit 4, which refreshes every item-derived text, including limits and title.
     * Field 82 maps to 1024, the used text only, and 81 to 2048, the unused text only. Changes to
     * other item properties return false, so payment name and limits refresh only on a
     * whole-object change or a new item.
     */
    private boolean onChangeWithdrawalItem(WithdrawalItem item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 82) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId != 81) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
    }
}
