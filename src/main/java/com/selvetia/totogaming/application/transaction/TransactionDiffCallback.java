/*
 * Tells a list diff whether an old and a new AllTransaction entry are the same item by comparing
 * their code strings.
 */
package com.selvetia.totogaming.application.transaction;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.payment.AllTransaction;

import java.util.List;

import app.adapter.ModelDiffCallback;

public final class TransactionDiffCallback extends ModelDiffCallback<AllTransaction> {

    TransactionDiffCallback(@NonNull List<AllTransaction> oldItems,
                            @NonNull List<AllTransaction> newItems) {
        super(oldItems, newItems);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        String oldId = oldItems.get(oldItemPosition).getCode();
        String newId = newItems.get(newItemPosition).getCode();
        // A null old code never matches, so two entries with null codes count as different items.
        return oldId != null && oldId.equals(newId);
    }

}
