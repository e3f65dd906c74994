/*
 * Tells a list diff when two matches are the same item, by id, and when their content matches,
 * adding an id check to ModelDiffCallback's content check.
 */
package com.selvetia.totogaming.application.bonus;

import com.selvetia.totogaming.model.websocket.data.response.Match;

import java.util.List;

import app.adapter.ModelDiffCallback;

public final class MatchDiffCallback extends ModelDiffCallback<Match> {
    MatchDiffCallback(List<Match> oldList, List<Match> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Adds an id equality check to the base content result.
        return super.areContentsTheSame(oldItemPosition, newItemPosition)
                && oldItems.get(oldItemPosition).getId() == newItems.get(newItemPosition).getId();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity is the id alone, compared as text via String.valueOf.
        return String.valueOf(oldItems.get(oldItemPosition).getId()).equals(String.valueOf(newItems.get(newItemPosition).getId()));
    }
}
