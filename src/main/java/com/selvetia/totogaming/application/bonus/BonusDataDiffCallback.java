/*
 * Tells a list diff whether two bonus entries are the same item and whether their shown content
 * still matches, layered on the checks in ModelDiffCallback.
 */
package com.selvetia.totogaming.application.bonus;

import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDataResponseItem;

import java.util.List;

import app.adapter.ModelDiffCallback;

public final class BonusDataDiffCallback extends ModelDiffCallback<BonusDataResponseItem> {
    BonusDataDiffCallback(List<BonusDataResponseItem> oldList, List<BonusDataResponseItem> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Adds a status comparison to the base content check, so a bonus whose status changes is
        // redrawn even when the base check passes.
        return super.areContentsTheSame(oldItemPosition, newItemPosition)
                && oldItems.get(oldItemPosition).getStatus() == newItems.get(newItemPosition).getStatus();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity is the id alone, compared as text via String.valueOf.
        return String.valueOf(oldItems.get(oldItemPosition).getId()).equals(String.valueOf(newItems.get(newItemPosition).getId()));
    }
}
