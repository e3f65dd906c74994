/*
 * Shows withdrawal payment methods as a list of clickable image rows. The adapter inflates one
 * binding per row. Each holder keeps the item it last bound, so a click reports that item to the
 * listener. updateItems replaces the data by diffing the current list against the new one.
 */
package com.selvetia.totogaming.application.withdrawal;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.ItemWithdrawalBinding;
import app.withdrawal.WithdrawalItemListener;
import app.util.UrlProvider;

import com.bumptech.glide.Glide;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import java.util.List;

public class OnlineWithdrawalAdapter extends SimpleListAdapter<WithdrawalItem> {

	private final WithdrawalItemListener listener;

	OnlineWithdrawalAdapter(List<WithdrawalItem> items, WithdrawalItemListener listener) {
		super(items);
		this.listener = listener;
	}

	@Override
	public SimpleViewHolder<WithdrawalItem> onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		ItemWithdrawalBinding binding = ItemWithdrawalBinding.inflate(inflater, parent, false);
		return new WithdrawalViewHolder(binding, listener);
	}


	/**
	 * Diffs the adapter's current items against data, matching rows by id through
	 * WithdrawalDiffCallback, rather than rebinding the whole list.
	 */
	public void updateItems(List<WithdrawalItem> data) {
		super.applyDiff(new WithdrawalDiffCallback(this.items, data));
	}

	private static final class WithdrawalViewHolder extends SimpleViewHolder<WithdrawalItem> {

		@NonNull
		private final ItemWithdrawalBinding binding;
		/**
		 * Set on each bind, so a click before the first bind passes null to the listener.
		 */
		private WithdrawalItem item;

		WithdrawalViewHolder(@NonNull ItemWithdrawalBinding binding, WithdrawalItemListener listener) {
			super(binding.getRoot());
			this.binding = binding;
			binding.getRoot().setOnClickListener(v -> onItemClick(listener, v));
		}

		private void onItemClick(WithdrawalItemListener listener, View v) {
			if (listener != null) {
				listener.onItemSelected(item);
			}
		}

		@Override
		public void bind(WithdrawalItem item) {
			this.item = item;

			// A null or empty image URL falls back to a URL built from the payment system id.
			String imgUrl = TextUtils.isEmpty(item.getImageUrl()) ?
					UrlProvider.fundPaymentImageUrl(item.getPaymentSystemId(), false)
					: item.getImageUrl();

			Glide.with(binding.getRoot().getContext())
					 .load(imgUrl)
					 .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
					 .skipMemoryCache(true)
					 .into(binding.imageView);

			binding.executePendingBindings();
		}
	}
}
