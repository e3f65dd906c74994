/*
 * Binds deposit transactions to list rows. The fragment builds it with the first list and a QR
 * listener. onCreateViewHolder inflates one row binding per holder and gives that holder the same
 * listener. updateItems passes the held list and the new list to DepositHistoryDiffCallback, so
 * the base class can apply only the rows that changed.
 */
package com.selvetia.totogaming.application.deposit.history;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.DepositHistoryItemBinding;
import app.payment2.StatusTextMapper;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import java.util.List;

import qr.QrClickListener;

public final class DepositHistoryAdapter extends SimpleListAdapter<DepositTransaction> {

    /**
     * May be null. Rows then never get a QR click handler.
     */
    private final QrClickListener clickListener;

    DepositHistoryAdapter(List<DepositTransaction> items, QrClickListener listener) {
        super(items);
        this.clickListener = listener;
    }

    @Override
    public SimpleViewHolder<DepositTransaction> onCreateViewHolder(ViewGroup parent, int viewType) {
        final DepositHistoryItemBinding itemBinding = DepositHistoryItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new DepositHistoryViewHolder(itemBinding, clickListener);
    }

    void updateItems(List<DepositTransaction> newItems) {
        // items, inherited from SimpleListAdapter, is the old side of the diff, and newItems is
        // the new side.
        super.applyDiff(new DepositHistoryDiffCallback(items, newItems));
    }

    private static final class DepositHistoryViewHolder extends SimpleViewHolder<DepositTransaction> {

        private final DepositHistoryItemBinding binding;
        private final QrClickListener clickListener;

        DepositHistoryViewHolder(DepositHistoryItemBinding binding, QrClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.clickListener = listener;
        }

        @Override
        public void bind(DepositTransaction item) {
            binding.setTransaction(item);
            // A missing status is filled in from the partner status through StatusTextMapper and
            // written back onto the item, so later binds find it already set.
            // executePendingBindings runs after this, so the row shows the filled-in text.
            if (TextUtils.isEmpty(item.getStatus())) {
                item.setStatus(itemView.getResources().getString(StatusTextMapper.getStatusTextRes(item.getPartnerStatus())));
            }
            if (item.showQROption() && clickListener != null) {
                binding.detailsButton.setOnClickListener(v -> onQrClicked(item, v));
            }
            binding.executePendingBindings();
        }

        private void onQrClicked(DepositTransaction item, View v) {
            clickListener.onQrClicked(item.getRegulatorQRLink());
        }
    }
}
