/*
 * Tells the RecyclerView diff that two deposit transactions are the same row when their codes
 * match; content comparison is not overridden here.
 */
package app.transactions;

import app.adapter.ModelDiffCallback;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import java.util.List;

public final class TransactionDiffCallback extends ModelDiffCallback<DepositTransaction> {

    TransactionDiffCallback(List<DepositTransaction> oldData, List<DepositTransaction> newData) {
        super(oldData, newData);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        String oldId = oldItems.get(oldItemPosition).getCode();
        String newId = newItems.get(newItemPosition).getCode();
        // A null old code never matches, so that row is treated as removed and re-added; codes
        // "A1" and "A1" match.
        return oldId != null && oldId.equals(newId);
    }
}
