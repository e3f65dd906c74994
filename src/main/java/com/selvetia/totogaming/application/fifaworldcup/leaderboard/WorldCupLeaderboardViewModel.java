/*
 * Requests the promo leaderboard at construction and on each loadLeaderboard call, sending the
 * language id, 314 and the user's sport id. LeaderboardMapper splits a successful response into a
 * pair of lists, posting the first as leaders and the second as participants. The model's
 * participant count is posted on its own. A failed response changes nothing and is neither logged
 * nor reported.
 */
package com.selvetia.totogaming.application.fifaworldcup.leaderboard;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.fifaworldcup.WorldCupBaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.leaderboard.WorldCupLeaderBoardModel;

import java.util.List;

import api.ApiClient;

import app.data.BetSummary;

import worldcup.LeaderboardMapper;

public final class WorldCupLeaderboardViewModel extends WorldCupBaseViewModel {

    private final MutableLiveData<List<BetSummary>> participants = new MutableLiveData<>();
    private final MutableLiveData<List<BetSummary>> leaders = new MutableLiveData<>();
    /**
     * Holds the count taken from the response model, not the size of the participants list.
     */
    private final MutableLiveData<Integer> participantCount = new MutableLiveData<>();

    public WorldCupLeaderboardViewModel(Application application) {
        super(application);
        loadLeaderboard();
    }

    public void loadLeaderboard() {
        execute(
                ApiClient.getAccountService().getPredictionPromoLeaderboard(
                        getLanguageId(),
                        314,
                        getUserSportId()
                ),
                this::handleLeaderboardResponse
        );
    }

    private void handleLeaderboardResponse(ResponseData responseData) {
        if (responseData.isSuccess()) {
            Pair<List<BetSummary>, List<BetSummary>> list = LeaderboardMapper.buildLeaderboards((WorldCupLeaderBoardModel) responseData.getData());
            leaders.postValue(list.first);
            participants.postValue(list.second);
            // The payload is cast a second time here; it is the same object that was passed to the
            // mapper.
            participantCount.postValue(((WorldCupLeaderBoardModel) responseData.getData()).getParticipantCount());
        }
    }

}
