/*
 * Loads the promo's groups and the user's predictions as two independent requests. Both are
 * started by the constructor and again by each loadData call. Group data is mapped by GroupMapper
 * into tournament nodes, stored in LiveDataCache as pending items and posted to LiveData, while a
 * failed group response goes to showError. The predictions response is only written to the debug
 * log and is not kept anywhere.
 */
package com.selvetia.totogaming.application.fifaworldcup.group;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.fifaworldcup.WorldCupBaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import java.util.ArrayList;
import java.util.List;

import app.data.TournamentNode;

import app.cache.LiveDataCache;

import worldcup.GroupMapper;

import api.ApiClient;

public final class WorldCupGroupViewModel extends WorldCupBaseViewModel {

    private final MutableLiveData<List<TournamentNode>> groups = new MutableLiveData<>();
    private final LiveDataCache groupCache = LiveDataCache.getInstance();

    public WorldCupGroupViewModel(Application application) {
        super(application);
        loadData();
    }

    private void loadGroups() {
        // Groups are requested by language id and the fixed 314 only, without the sport id the
        // other requests send.
        execute(
                ApiClient.getAccountService().getPredictionPromoGroups(
                        getLanguageId(),
                        314
                ),
                this::handleGroupsResponse
        );
    }

    private void loadPredictions() {
        // Arguments go as sport id then 314, and no language id is sent.
        execute(ApiClient.getAccountService().getPredictionPromoPredictions(
                getUserSportId(),
                314),
                WorldCupGroupViewModel::logPredictionsResponse
        );
    }

    private void handleGroupsResponse(ResponseData responseData) {
        if (responseData.isSuccess()) {
            // The raw List cast leaves the element types to GroupMapper.
            ArrayList<TournamentNode> items = GroupMapper.buildGroups(
                    (List) responseData.getData()
            );
            // The same list instance goes to both the cache and the LiveData, so a change to one
            // is visible through the other.
            groupCache.setPendingItems(items);
            groups.postValue(items);
        }
        else {
            showError(responseData.getErrorMessage());
        }
    }

    private static void logPredictionsResponse(ResponseData responseData) {
        // A null response here would throw on toString, unlike the string concatenation used in
        // the conditions screen.
        Log.d("world cup - predictions", "data" + responseData.toString());
    }

    /**
     * Both requests are sent without waiting on each other, so their responses may arrive in
     * either order; nothing here depends on that order.
     */
    public void loadData() {
        loadGroups();
        loadPredictions();
    }

}
