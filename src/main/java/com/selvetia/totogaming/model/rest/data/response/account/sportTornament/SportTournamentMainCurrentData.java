/*
 * Built from an ordered result list. The constructor picks the two players to show once, and the
 * getters only read those picks.
 */
package com.selvetia.totogaming.model.rest.data.response.account.sportTornament;

import java.util.List;

/**
 * One row of the tournament main screen: the leader of the daily or monthly results and, beside
 * it, the user (or the runner-up when the user leads; the user again when alone, as the adapter
 * reads the second player whenever the user is in).
 */
public final class SportTournamentMainCurrentData {

    public enum TournamentDataType {
        DAILY,
        MONTHLY
    }

    private SportTournamentDetail firstPlayer;
    private SportTournamentDetail secondPlayer;
    private boolean imInTournament;
    private final TournamentDataType dataType;
    private final SportTournamentInfo sportTournamentInfo;

    public SportTournamentMainCurrentData(List<SportTournamentDetail> results,
                                          TournamentDataType dataType,
                                          SportTournamentInfo sportTournamentInfo) {
        this.dataType = dataType;
        this.sportTournamentInfo = sportTournamentInfo;
        // Null or empty results leave both players null and imInTournament false.
        if (results == null || results.isEmpty()) {
            return;
        }
        // The list is taken as ranked, so index 0 is the leader.
        firstPlayer = results.get(0);
        for (SportTournamentDetail result : results) {
            if (result.isMe()) {
                imInTournament = true;
                // This is an identity check: the user becomes second only when not already first,
                // except in a one-entry list. Example: [A, me, C] gives A and me, and [me] gives
                // me twice. If several entries are flagged as the user, the last non-leading one
                // wins.
                if (result != firstPlayer || results.size() == 1) {
                    secondPlayer = result;
                }
            }
        }
        // Handles the case where the user leads or is absent. Example: [me, B] and [A, B] both
        // give B as second, but imInTournament is true only in the first.
        if (secondPlayer == null && results.size() > 1) {
            secondPlayer = results.get(1);
        }
    }

    public SportTournamentDetail getFirstPlayer() {
        return firstPlayer;
    }

    public SportTournamentDetail getSecondPlayer() {
        return secondPlayer;
    }

    public boolean isImInTournament() {
        return imInTournament;
    }

    public TournamentDataType getDataType() {
        return dataType;
    }

    public SportTournamentInfo getSportTournamentInfo() {
        return sportTournamentInfo;
    }
}
