/*
 * Tells the diff that two deposit transactions are the same entry when both carry the same
 * non-null code.
 */
package com.selvetia.totogaming.application.deposit.history;

import app.adapter.ModelDiffCallback;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import java.util.List;

public final class DepositHistoryDiffCallback extends ModelDiffCallback<DepositTransaction> {
    DepositHistoryDiffCallback(List<DepositTransaction> oldItems, List<DepositTransaction> newItems) {
        super(oldItems, newItems);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        String oldCode = oldItems.get(oldItemPosition).getCode();
        String newCode = newItems.get(newItemPosition).getCode();
        // A null old code never matches, so such rows are removed and re-inserted. Codes "A" and
        // "A" match; null and null do not.
        return oldCode != null && oldCode.equals(newCode);
    }
}
