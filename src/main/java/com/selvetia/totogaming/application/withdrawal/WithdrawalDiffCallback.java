/*
 * Tells the list diff when an old row and a new withdrawal row are the same entry.
 */
package com.selvetia.totogaming.application.withdrawal;

import androidx.annotation.NonNull;

import app.adapter.ModelDiffCallback;

import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import java.util.List;

public final class WithdrawalDiffCallback extends ModelDiffCallback<WithdrawalItem> {

	WithdrawalDiffCallback(@NonNull List<WithdrawalItem> oldItems, @NonNull List<WithdrawalItem> newItems) {
		super(oldItems, newItems);
	}

	@Override
	public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
		WithdrawalItem oldItem = oldItemAt(oldItemPosition);
		WithdrawalItem newItem = newItemAt(newItemPosition);
		// Rows match by numeric id alone, so ids 12 and 12 count as the same row even if other
		// fields changed. A null item at either position never matches.
		return oldItem != null && newItem != null && oldItem.getId().intValue() == newItem.getId().intValue();
	}
}
