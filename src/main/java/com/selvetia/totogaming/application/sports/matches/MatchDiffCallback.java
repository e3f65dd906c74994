/*
 * Lets a list diff treat an old and a new match as the same item when their ids are equal; only
 * item identity is decided here, from the lists handed to ModelDiffCallback.
 */
package com.selvetia.totogaming.application.sports.matches;

import app.adapter.ModelDiffCallback;

import com.selvetia.totogaming.model.websocket.data.response.Match;

import java.util.List;

public class MatchDiffCallback extends ModelDiffCallback<Match> {

    MatchDiffCallback(List<Match> oldList, List<Match> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).getId() == newItems.get(newItemPosition).getId();
    }
}
