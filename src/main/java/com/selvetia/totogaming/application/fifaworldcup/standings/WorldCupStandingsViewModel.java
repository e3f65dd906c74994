/*
 * Loads the World Cup group standings as soon as the view model is built, and again on each
 * loadStandings call. It exposes them as a LiveData of JalveDor items. execute runs the
 * account-service request and hands the response to postStandings. postStandings maps it with
 * StandingsMapper and posts the result, so observers receive each completed load.
 */
package com.selvetia.totogaming.application.fifaworldcup.standings;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.fifaworldcup.WorldCupBaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.standings.StandingsResponse;

import java.util.List;

import api.ApiClient;

import app.data.JalveDor;

import worldcup.StandingsMapper;

public final class WorldCupStandingsViewModel extends WorldCupBaseViewModel {

    private final MutableLiveData<List<JalveDor>> standings = new MutableLiveData<>();

    public WorldCupStandingsViewModel(Application application) {
        super(application);
        loadStandings();
    }

    private void postStandings(StandingsResponse standingsResponse) {
        standings.postValue(StandingsMapper.buildStandings(standingsResponse));
    }

    public void loadStandings() {
        execute(ApiClient.getAccountService().getStandings("https://sports.staging.example/Schedule/GroupsInfo",
                getLanguageId(), 314, getUserSportId()), this::postStandings);
    }
}
