/*
 * Compares two BonusHistoryItem lists for a list diff. Rows match when their client bonus ids are
 * equal as strings. A matched row counts as unchanged only if the base comparison holds and its
 * status, last update time and start time are all equal.
 */
package com.selvetia.totogaming.application.bonus;

import com.selvetia.totogaming.model.rest.data.response.bonus.BonusHistoryItem;

import java.util.List;
import java.util.Objects;

import app.adapter.ModelDiffCallback;

public final class BonusHistoryDiffCallback extends ModelDiffCallback<BonusHistoryItem> {

    BonusHistoryDiffCallback(
            List<BonusHistoryItem> oldItems,
            List<BonusHistoryItem> newItems
    ) {
        super(oldItems, newItems);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equals treats two null times as equal and one null time as a change, so a time
        // that newly appears redraws the row.
        return super.areContentsTheSame(oldItemPosition, newItemPosition) &&
                oldItems.get(oldItemPosition).getStatus() == newItems.get(newItemPosition).getStatus() &&
                Objects.equals(oldItems.get(oldItemPosition).getLastUpdateTime(), newItems.get(newItemPosition).getLastUpdateTime()) &&
                Objects.equals(oldItems.get(oldItemPosition).getStartTime(), newItems.get(newItemPosition).getStartTime());
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Keyed on the same id the history row passes to onCategorySelected.
        return String.valueOf(oldItems.get(oldItemPosition).getClientBonusId()).equals(
                String.valueOf(newItems.get(newItemPosition).getClientBonusId()));
    }
}
