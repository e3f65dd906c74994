/*
 * Tells a list diff whether an old and a new DepositTransaction entry are the same item by
 * comparing their code strings.
 */
package com.selvetia.totogaming.application.transfercasino.history;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import java.util.List;

import app.adapter.ModelDiffCallback;

public final class TransferToCasinoDiffCallback extends ModelDiffCallback<DepositTransaction> {

    TransferToCasinoDiffCallback(@NonNull List<DepositTransaction> oldItems,
                                 @NonNull List<DepositTransaction> newItems) {
        super(oldItems, newItems);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        String oldId = oldItems.get(oldItemPosition).getCode();
        String newId = newItems.get(newItemPosition).getCode();
        // A null old code never matches, so entries with null codes are always treated as
        // different items, even against each other.
        return oldId != null && oldId.equals(newId);
    }

}
