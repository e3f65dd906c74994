/*
 * Holds the tournament list that the leaderboard screen indexes by filter id, and keeps it with
 * the ViewModel across configuration changes.
 */
package com.selvetia.totogaming.application.sporttournament.tournamentLeaderboard;

import android.app.Application;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

import java.util.ArrayList;
import java.util.List;

public final class SportTournamentLeaderBoardViewModel extends BaseViewModel {
    private List<SportTournamentInfo> tournaments;

    public SportTournamentLeaderBoardViewModel(Application application) {
        super(application);
    }

    /**
     * Creates the list empty on the first call, so callers never get null.
     */
    List<SportTournamentInfo> getTournaments() {
        if (tournaments == null) {
            tournaments = new ArrayList<>();
        }
        return tournaments;
    }
}
