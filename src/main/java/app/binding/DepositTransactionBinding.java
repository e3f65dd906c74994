/*
 * Binds one deposit transaction to a card made of a header include, three titled detail rows and a
 * QR-code container. setTransaction stores the value and sets a dirty bit. The framework later
 * calls executeBindings, which takes and clears mDirtyFlags, formats the order code, amount and
 * date, and pushes them into the included bindings. It then flushes each included binding with
 * executeBindingsOn. Row titles come from string resources and are written only on a full
 * invalidate, which the constructor triggers.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.adapter.ViewBindings;
import app.util.DateUtils;

public class DepositTransactionBinding extends DepositHistoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight view slots: the layout at slot 1 includes four layouts in slots 3 to 6, which are
        // the header row at 3 and three detail rows at 4, 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            1,
            new String[] {"layout_item_header_row", "view_my_transaction_details_row", "view_my_transaction_details_row", "view_my_transaction_details_row"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.layout_item_header_row, R.layout.view_my_transaction_details_row, R.layout.view_my_transaction_details_row, R.layout.view_my_transaction_details_row});
        sViewsWithIds = new SparseIntArray();
        // The QR button has an id but no binding expression, so it is found by id and lands in
        // slot 7.
        sViewsWithIds.put(R.id.viewQRCodeButton, 7);
    }
    // bit flags of the bindings that still have to be refreshed
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final MaterialCardView cardRoot;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Include taken from slot 3; it is registered as a contained binding and flushed at the end of
     * every executeBindings pass.
     */
    @Nullable
    private final OrderBinding headerRow;
    /**
     * Its visibility follows the transaction's showQROption, and a null transaction hides it;
     * nothing else is bound to it here.
     */
    @Nullable
    private final FrameLayout qrCodeContainer;
    /**
     * Reports pending work when this binding has dirty bits or any of the four included bindings
     * still has its own; only the check on its own flags is under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerRow.hasPendingBindings()) {
            return true;
        }
        if (amountRow.hasPendingBindings()) {
            return true;
        }
        if (statusRow.hasPendingBindings()) {
            return true;
        }
        if (dateRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit: it falls inside the 0x18 mask executeBindings
                // uses for transaction data, and it alone triggers writing the constant row
                // titles.
                mDirtyFlags = 0x10L;
        }
        // Each included binding keeps its own flags, so each is invalidated separately before the
        // rebind is requested.
        headerRow.invalidateAll();
        amountRow.invalidateAll();
        statusRow.invalidateAll();
        dateRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 93 is the same id that setTransaction passes to notifyPropertyChanged; any other id
        // leaves the binding unchanged and returns false.
        if (93 == variableId) {
            setTransaction((DepositTransaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public DepositTransactionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an eight-slot array using the include and
        // id tables built in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DepositTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed, matching the ids 0, 1 and 2 that onFieldChange switches
        // on.
        super(bindingComponent, root, 3
            , (TitledTextBinding) bindings[6]
            , (TitledTextBinding) bindings[4]
            , (TitledTextBinding) bindings[5]
            , (MaterialButton) bindings[7]
            );
        this.cardRoot = (MaterialCardView) bindings[0];
        // Clearing the tag drops the layout's binding tag once the view has been captured in its
        // slot.
        this.cardRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.headerRow = (OrderBinding) bindings[3];
        // A contained binding routes its rebind requests through this parent binding.
        setContainedBinding(this.headerRow);

        this.qrCodeContainer = (FrameLayout) bindings[2];
        this.qrCodeContainer.setTag(null);
        setContainedBinding(this.dateRow);
        setContainedBinding(this.amountRow);
        setContainedBinding(this.statusRow);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass fills both the titles and the transaction
        // data.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAmountRow((TitledTextBinding) object, fieldId);
            case 1 :
                return onChangeMethodRow((TitledTextBinding) object, fieldId);
            case 2 :
                return onChangeStatusRow((TitledTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the child counts as a change; any other id sets nothing and returns
     * false.
     */
    private boolean onChangeAmountRow(TitledTextBinding AmountRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMethodRow(TitledTextBinding MethodRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusRow(TitledTextBinding StatusRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTransaction(@Nullable DepositTransaction Transaction) {
        this.transaction = Transaction;
        synchronized(this) {
            // Bit 0x8 falls inside the 0x18 mask in executeBindings, so the next pass re-reads
            // every transaction field but leaves the titles alone.
            mDirtyFlags |= 0x8L;
        }
        // Observers of property 93 are notified before the rebind is requested.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags together under the lock means a setter that runs during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DepositTransaction transaction = this.transaction;
        boolean transactionShowQROption = false;
        String orderId = null;
        // Either bit 0x8 (new transaction) or 0x10 (full invalidate) selects the data rows: flags
        // 0x8 give 0x18 & 0x8 = 0x8, non-zero, while flags 0x1 give 0 and skip them.
        long transactionFlags = 0x18L & dirtyFlags;
        String transactionPaymentMethod;
        String transactionStatus;
        String formattedAmount;
        String formattedDate;
        if (transactionFlags != 0L) {
            double transactionAmount;
            String transactionDate;
            String transactionCurrencyShortName;
            // With a null transaction every value falls back to null, 0.0 or false, so the QR
            // container is hidden.
            if (transaction != null) {
                transactionCurrencyShortName = transaction.getCurrencyShortName();
                orderId = transaction.getCode();
                transactionAmount = transaction.getAmount();
                transactionDate = transaction.getDate();
                transactionPaymentMethod = transaction.getPaymentMethod();
                transactionStatus = transaction.getStatus();
                transactionShowQROption = transaction.showQROption();
            } else {
                transactionAmount = 0.0;
                transactionCurrencyShortName = null;
                transactionDate = null;
                transactionPaymentMethod = null;
                transactionStatus = null;
                transactionShowQROption = false;
            }
            // The code is put into the user_order_id resource pattern; this formatting runs even
            // when the code is null.
            orderId = String.format(getRoot().getResources().getString(R.string.user_order_id), orderId);
            formattedAmount = String.format(getRoot().getResources().getString(R.string.currency_float),
                    Double.valueOf(transactionAmount), transactionCurrencyShortName);
            formattedDate = DateUtils.formatApiDate(transactionDate, true);
        } else {
            formattedAmount = null;
            formattedDate = null;
            transactionPaymentMethod = null;
            transactionStatus = null;
        }
        // Views are written only under the same condition that computed the values, so the null
        // defaults of the other branch never reach a view.
        if (transactionFlags != 0L) {
            this.headerRow.setTitle(orderId);
            this.headerRow.setSubtitle(formattedDate);
            ViewBindings.setVisible(this.qrCodeContainer, transactionShowQROption);
            // The row in dateRow receives the formatted amount and amountRow receives the payment
            // method; the titles set below follow the same pairing.
            this.dateRow.setSubtitle(formattedAmount);
            this.amountRow.setSubtitle(transactionPaymentMethod);
            this.statusRow.setSubtitle(transactionStatus);
        }
        // Titles are constant resource strings, so they are written only on a full invalidate and
        // not when only the transaction changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.dateRow.setTitle(getRoot().getResources().getString(R.string.title_payment_amount));
            this.amountRow.setTitle(getRoot().getResources().getString(R.string.title_method));
            this.statusRow.setTitle(getRoot().getResources().getString(R.string.title_status));
        }
        // Flushes each included binding so the titles and subtitles just set are applied in this
        // same pass.
        executeBindingsOn(headerRow);
        executeBindingsOn(amountRow);
        executeBindingsOn(statusRow);
        executeBindingsOn(dateRow);
    }
}
