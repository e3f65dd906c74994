/*
 * Binds an AllTransaction to a card holding an included header row and three included
 * title-and-subtitle rows. setTransaction stores the transaction and marks it dirty, and
 * executeBindings then formats the order id, date, amount and balance into the child bindings and
 * flushes each child. Dirty bits 0x1, 0x2 and 0x4 record changes reported by the three rows, 0x8 a
 * new transaction, and 0x10 a full invalidation, which alone also writes the fixed row titles. The
 * child bindings are invalidated and checked for pending work together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.payment.AllTransaction;
import com.google.android.material.card.MaterialCardView;

import app.util.DateUtils;
import app.core.AppConfig;

public class TransactionItemBinding extends ItemTransactionHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    /**
     * All bits are set at construction, so hasPendingBindings reports true before the first pass.
     */
    private long dirtyFlags = -1;

    private final MaterialCardView cardView;

    private final LinearLayout detailsLayout;

    private final OrderBinding headerRow;

    public TransactionItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are six binding slots: 0 is the card, 1 the details layout, 2 the header row
        // include, and 3 to 5 the three detail row includes, as declared in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three observable local fields, one per detail row, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3, (TitledTextBinding) bindings[4],
                (TitledTextBinding) bindings[5], (TitledTextBinding) bindings[3]);

        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);

        this.detailsLayout = (LinearLayout) bindings[1];
        this.detailsLayout.setTag(null);

        this.headerRow = (OrderBinding) bindings[2];
        // Marks each include as contained by this binding, so rebind requests from the children
        // are routed up to it.
        setContainedBinding(headerRow);
        setContainedBinding(transactionSlotOne);
        setContainedBinding(transactionSlotTwo);
        setContainedBinding(transactionSlotThree);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Index 1, the details layout, hosts four includes stored in binding slots 2 to 5: the
        // header row layout first, then the details row layout three times.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(
                1, new String[]{"layout_item_header_row", "view_my_transaction_details_row",
                                    "view_my_transaction_details_row", "view_my_transaction_details_row"},
                new int[]{2, 3, 4, 5}, new int[]{R.layout.layout_item_header_row,
                        R.layout.view_my_transaction_details_row, R.layout.view_my_transaction_details_row,
                        R.layout.view_my_transaction_details_row});
        viewsWithIds = null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included row also counts, since executeBindings flushes all of them.
        if (headerRow.hasPendingBindings()) {
            return true;
        }
        if (transactionSlotThree.hasPendingBindings()) {
            return true;
        }
        if (transactionSlotOne.hasPendingBindings()) {
            return true;
        }
        if (transactionSlotTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only 0x10; that bit is in both masks of executeBindings, so titles and
            // subtitles are both redrawn.
            dirtyFlags = 0x10L;
        }
        headerRow.invalidateAll();
        transactionSlotThree.invalidateAll();
        transactionSlotOne.invalidateAll();
        transactionSlotTwo.invalidateAll();
        requestRebind();
    }

    private boolean onChangeRowFirst(TitledTextBinding RowFirst, int fieldId) {
        // Field id 0 reports a change of the whole row binding; any other id is ignored and
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowSecond(TitledTextBinding RowSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowThird(TitledTextBinding RowThird, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowFirst((TitledTextBinding) object, fieldId);
            case 1 :
                return onChangeRowSecond((TitledTextBinding) object, fieldId);
            case 2 :
                return onChangeRowThird((TitledTextBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false, telling the caller it was
        // not handled.
        if (9 == variableId) {
            setTransaction((AllTransaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(AllTransaction Transaction) {
        // The transaction is stored without registering an observer, so edits inside the same
        // object appear only after another setTransaction or invalidateAll.
        this.transaction = Transaction;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AllTransaction transaction = this.transaction;
        double balance = 0.0;
        java.lang.String balanceString = null;

        java.lang.String currencyCode = null;
        java.lang.String code = null;
        java.lang.String date = null;
        java.lang.String type = null;

        double amount = 0.0;

        java.lang.String formattedDate = null;

        java.lang.String orderIdString = null;
        java.lang.String amountString = null;
        // Example: after setTransaction the flags are 0x8. Since 0x8 & 0x18 is nonzero, every
        // string is rebuilt, while 0x8 & 0x10 is zero, so the titles keep their values.
        if ((dirtyFlags & 0x18L) != 0) {
            currencyCode = AppConfig.getCurrencyCode();
            // With no transaction, amount and balance stay 0.0 and code, date and type stay null,
            // but the strings are still formatted.
            if (transaction != null) {
                balance = transaction.getBalance();
                code = transaction.getCode();
                date = transaction.getDate();
                amount = transaction.getAmount();
                type = transaction.getType();
            }
            // Balance and then currency code are passed to the currency_float format; the same
            // format is reused for the amount.
            balanceString = String.format(getRoot().getResources().getString(R.string.currency_float), balance, currencyCode);
            orderIdString = String.format(getRoot().getResources().getString(R.string.user_order_id), code);
            formattedDate = DateUtils.formatApiDate(date, true);
            amountString = String.format(getRoot().getResources().getString(R.string.currency_float), amount, currencyCode);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // The titles come from fixed string resources, so they are written only on full
            // invalidation, not for each new transaction.
            transactionSlotOne.setTitle(getRoot().getResources().getString(R.string.transaction_amount));
            transactionSlotTwo.setTitle(getRoot().getResources().getString(R.string.transaction_balance));
            transactionSlotThree.setTitle(getRoot().getResources().getString(R.string.transaction_type));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            headerRow.setTitle(orderIdString);
            headerRow.setSubtitle(formattedDate);
            transactionSlotOne.setSubtitle(amountString);
            transactionSlotTwo.setSubtitle(balanceString);
            transactionSlotThree.setSubtitle(type);
        }
        // Runs the pending bindings of the included rows now, so their new titles and subtitles
        // reach the views in this same pass.
        ViewDataBinding.executeBindingsOn(headerRow);
        ViewDataBinding.executeBindingsOn(transactionSlotThree);
        ViewDataBinding.executeBindingsOn(transactionSlotOne);
        ViewDataBinding.executeBindingsOn(transactionSlotTwo);
    }

}
