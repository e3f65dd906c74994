/*
 * Fetches one tournament's leaderboard, filtered by a search string and sent with the stored
 * language id, and publishes the response body. Loading is shown while the request runs and
 * cleared on both success and error.
 */
package com.selvetia.totogaming.application.mivolia.details.leaderboard;

import app.core.AppPreferences;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import api.ApiClient;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaLeaderboardResponse;

public class MivoLiaTournamentDetailsLeaderBoardViewModel extends BaseViewModel {
    private MutableLiveData<MivoLiaLeaderboardResponse> leaderboardLiveData;

    public MivoLiaTournamentDetailsLeaderBoardViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Writes the field directly, so getLeaderboard must have been called before a response
     * arrives.
     */
    private void onLeaderboardLoaded(ResponseData data) {
        leaderboardLiveData.setValue((MivoLiaLeaderboardResponse) data.getData());
        setLoading(false);
    }

    /**
     * Errors only clear loading, so the last leaderboard stays published.
     */
    private void onLeaderboardError(Throwable e) {
        setLoading(false);
    }

    public void loadLeaderboard(final int tournamentId, String searchBy) {
        setLoading(true);
        subscribeWithErrors(ApiClient.getAccountService()
                        .getMivoLiaLeaderboard(tournamentId, AppPreferences.getLanguageId(), searchBy),
                this::onLeaderboardLoaded, this::onLeaderboardError);
    }

    public MutableLiveData<MivoLiaLeaderboardResponse> getLeaderboard() {
        if (leaderboardLiveData == null) {
            leaderboardLiveData = new MutableLiveData<>();
        }
        return leaderboardLiveData;
    }
}
