/*
 * Compares two Bonus lists for a list diff. Rows count as the same item when their user ids match
 * as strings, and as unchanged when the base comparison holds and the bonus statuses are equal.
 */
package com.selvetia.totogaming.application.bonus;

import com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus;

import java.util.List;

import app.adapter.ModelDiffCallback;

public final class BonusDiffCallback extends ModelDiffCallback<Bonus> {

    BonusDiffCallback(
            List<Bonus> oldItems,
            List<Bonus> newItems
    ) {
        super(oldItems, newItems);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // The status check narrows the base test, so a status change redraws a row even when the
        // base comparison calls it unchanged.
        return super.areContentsTheSame(oldItemPosition, newItemPosition) &&
                oldItems.get(oldItemPosition).getBonusStatus() == newItems.get(newItemPosition).getBonusStatus();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return String.valueOf(oldItems.get(oldItemPosition).getUserId()).equals(
                String.valueOf(newItems.get(newItemPosition).getUserId()));
    }
}
