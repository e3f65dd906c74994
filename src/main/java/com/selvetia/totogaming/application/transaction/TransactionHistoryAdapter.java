/*
 * Shows AllTransaction entries in a RecyclerView. Each row inflates an item-transaction-history
 * binding, and its holder passes the entry to data binding. updateItems diffs a new list against
 * the current items by transaction code instead of replacing them.
 */
package com.selvetia.totogaming.application.transaction;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.payment.AllTransaction;

import java.util.List;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;

import app.binding.ItemTransactionHistoryBinding;

public final class TransactionHistoryAdapter extends SimpleListAdapter<AllTransaction> {

    TransactionHistoryAdapter(@NonNull List<AllTransaction> items) {
        super(items);
    }


    @Override
    public SimpleViewHolder<AllTransaction> onCreateViewHolder(@NonNull ViewGroup parent,
                                                               int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        ItemTransactionHistoryBinding itemBinding =
                ItemTransactionHistoryBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
        return new TransactionViewHolder(itemBinding);
    }

    void updateItems(@NonNull List<AllTransaction> newItems) {
        // items is the list held by SimpleListAdapter, and TransactionDiffCallback compares it
        // with newItems.
        super.applyDiff(new TransactionDiffCallback(items, newItems));
    }

    private static final class TransactionViewHolder extends SimpleViewHolder<AllTransaction> {
        private final ItemTransactionHistoryBinding binding;

        TransactionViewHolder(@NonNull ItemTransactionHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(@NonNull AllTransaction item) {
            binding.setTransaction(item);
            // Makes the binding apply the new transaction at once, so a recycled row does not
            // briefly show the previous entry.
            binding.executePendingBindings();
        }
    }
}
