/*
 * Adapts a list of deposit transactions to RecyclerView rows inflated from
 * ItemWithdrawalHistoryBinding. Each view holder keeps the transaction it last bound. Its cancel
 * button reports that transaction to the TransactionClickListener, and its retry button opens the
 * transaction's QR link through PaymentListener. While binding, the holder also writes derived
 * values into the item: it fills in a missing status text and sets the cancelable flag. updateList
 * replaces the data through a diff keyed on transaction code, not through a full refresh.
 */
package app.transactions;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.ItemWithdrawalHistoryBinding;
import app.card.PaymentListener;
import app.payment2.StatusTextMapper;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import java.util.List;

public final class DepositTransactionAdapter extends SimpleListAdapter<DepositTransaction> {

    public interface TransactionClickListener {
        void onTransactionClick(DepositTransaction transaction);
    }

    public interface QrLinkListener {

    }

    private final PaymentListener paymentListener;
    private final TransactionClickListener transactionListener;
    private final QrLinkListener qrLinkListener;

    /**
     * The listeners are stored here and handed to every view holder created in onCreateViewHolder.
     */
    DepositTransactionAdapter(List<DepositTransaction> transactions, TransactionClickListener transactionListener,
                              QrLinkListener qrLinkListener, PaymentListener paymentListener) {
        super(transactions);
        this.transactionListener = transactionListener;
        this.qrLinkListener = qrLinkListener;
        this.paymentListener = paymentListener;
    }

    @NonNull
    @Override
    public SimpleViewHolder<DepositTransaction> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWithdrawalHistoryBinding binding = ItemWithdrawalHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TransactionViewHolder(binding, transactionListener, qrLinkListener, paymentListener);
    }

    void updateList(List<DepositTransaction> newItems) {
        // The diff is computed against the adapter's current items, so unchanged rows keep their
        // views.
        TransactionDiffCallback diffCallback = new TransactionDiffCallback(items, newItems);
        applyDiff(diffCallback);
    }

    private static final class TransactionViewHolder extends SimpleViewHolder<DepositTransaction> {
        private final ItemWithdrawalHistoryBinding binding;
        private final PaymentListener qrListener;

        /**
         * Updated on every bind, so the click handler set once in the constructor reports the
         * row's current transaction after recycling.
         */
        private DepositTransaction currentTransaction;

        TransactionViewHolder(@NonNull ItemWithdrawalHistoryBinding binding, TransactionClickListener transactionListener,
                              QrLinkListener qrLinkListener, PaymentListener qrListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.qrListener = qrListener;

            if (transactionListener != null) {
                // The handler is attached once per holder; with a null listener the cancel button
                // gets no handler.
                binding.cancelButton.setOnClickListener(view -> onItemClick(transactionListener, view));
            }
        }

        private void onQrClick(final DepositTransaction transaction, final View view) {
            // Dereferences qrListener; bind only attaches this handler when qrListener is
            // non-null.
            qrListener.openQrLink(transaction.getRegulatorQRLink());
        }

        private void onItemClick(final TransactionClickListener listener, final View view) {
            listener.onTransactionClick(currentTransaction);
        }

        @Override
        public void bind(final DepositTransaction item) {
            currentTransaction = item;
            binding.setTransaction(item);
            binding.firstAction.setSubtitle(String.valueOf(currentTransaction.getAmount()));
            // An empty status is replaced by the resource text mapped from the partner status; it
            // is written into the model, so later binds skip this step.
            if (TextUtils.isEmpty(currentTransaction.getStatus())) {
                item.setStatus(itemView.getResources().getString(StatusTextMapper.getStatusTextRes(currentTransaction.getPartnerStatus())));
            }

            // A partner status of 1 makes the transaction cancelable (1); any other value, for
            // example 2, sets it to 0.
            if (currentTransaction.getPartnerStatus() == 1) {
                currentTransaction.setCancelable(1);
            } else {
                currentTransaction.setCancelable(0);
            }

            // The QR handler is attached only when the item offers a QR option and a listener
            // exists.
            if (item.showQROption() && qrListener != null) {
                binding.retryButton.setOnClickListener((view) -> onQrClick(item, view));
            }

            // Applies the binding changes immediately, so the row shows the new values before it
            // is drawn.
            binding.executePendingBindings();
        }
    }
}
