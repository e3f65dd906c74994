/*
 * Tells the list differ how to match bonus sport rows. Two rows are the same item when their sport
 * ids are equal as strings, and have the same content when the base comparison holds and the sport
 * names also agree.
 */
package com.selvetia.totogaming.application.bonus;

import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsResponse;

import java.util.List;

import app.adapter.ModelDiffCallback;

public final class SportsDiffCallback extends ModelDiffCallback<BonusSportsResponse> {
    SportsDiffCallback(List<BonusSportsResponse> oldList, List<BonusSportsResponse> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return String.valueOf(oldItems.get(oldItemPosition).getSportId())
                .equals(String.valueOf(newItems.get(newItemPosition).getSportId()));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // The base check runs first, and the name check runs only when it passes.
        return super.areContentsTheSame(oldItemPosition, newItemPosition) &&
                oldItems.get(oldItemPosition).getSportName() == newItems.get(newItemPosition).getSportName();
    }
}
