/*
 * Shows DepositTransaction entries in a RecyclerView through data-bound rows, diffing each new
 * list against the current items by transaction code. Before a row is drawn, an empty status text
 * is replaced by a string resource chosen from the entry's partner status.
 */
package com.selvetia.totogaming.application.transfercasino.history;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.DepositHistoryItemBinding;
import app.payment2.StatusTextMapper;

import java.util.List;

public final class TransferToCasinoHistoryAdapter extends SimpleListAdapter<DepositTransaction> {

    TransferToCasinoHistoryAdapter(@NonNull List<DepositTransaction> items) {
        super(items);
    }


    @Override
    public SimpleViewHolder<DepositTransaction> onCreateViewHolder(@NonNull ViewGroup parent,
                                                                   int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        DepositHistoryItemBinding itemBinding =
                DepositHistoryItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
        return new TransferToCasinoViewHolder(itemBinding);
    }

    void updateItems(@NonNull List<DepositTransaction> newItems) {
        // items is the list held by SimpleListAdapter, and entries are matched by code through
        // TransferToCasinoDiffCallback.
        super.applyDiff(new TransferToCasinoDiffCallback(items, newItems));
    }

    private static final class TransferToCasinoViewHolder extends SimpleViewHolder<DepositTransaction> {
        private final DepositHistoryItemBinding binding;

        TransferToCasinoViewHolder(@NonNull DepositHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A missing status text is filled from the partner status code and written back into the
         * item, so later binds reuse it. binding.executePendingBindings runs last so that text is shown.
         */
        @Override
        public void bind(@NonNull DepositTransaction item) {
            binding.setTransaction(item);
            // TextUtils.isEmpty treats both a null and an empty status as missing.
            if (TextUtils.isEmpty(item.getStatus())) {
                // Writes into the item object held by the list, so the stored text stays in the
                // language that was active at the first bind.
                item.setStatus(itemView.getResources()
                        .getString(StatusTextMapper
                                .getStatusTextRes(item.getPartnerStatus())));
            }
            binding.executePendingBindings();
        }
    }
}
