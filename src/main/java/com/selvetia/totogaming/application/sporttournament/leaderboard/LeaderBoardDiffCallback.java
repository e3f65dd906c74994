/*
 * Tells the list diff which leaderboard rows stand for the same entry across two loads.
 */
package com.selvetia.totogaming.application.sporttournament.leaderboard;

import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;

import java.util.List;

import app.adapter.ModelDiffCallback;

public class LeaderBoardDiffCallback extends ModelDiffCallback<SportTournamentDetail> {
    LeaderBoardDiffCallback(List<SportTournamentDetail> oldItems, List<SportTournamentDetail> newItems) {
        super(oldItems, newItems);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        SportTournamentDetail oldSportTournamentDetail = this.oldItems.get(oldItemPosition);
        SportTournamentDetail newSportTournamentDetail = this.newItems.get(newItemPosition);
        // Rows match by user id alone, compared as strings, so a user whose place or balance
        // changes still counts as the same row.
        return String.valueOf(oldSportTournamentDetail.getUserId()).equals(String.valueOf(newSportTournamentDetail.getUserId()));
    }
}
