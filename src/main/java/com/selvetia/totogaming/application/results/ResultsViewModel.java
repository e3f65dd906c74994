/*
 * Loads finished-match results and the sport list from the pre-match feed API and publishes them
 * through two LiveData fields. Results are flattened into one list: for each championship, a
 * Tournament row carrying its name, followed by the finished events of each of its championship
 * events. The first group's lead event found with stakes supplies the market, made of translated
 * stake names plus its stake types. Each request switches loading on, and each response switches
 * it off through the base class.
 */
package com.selvetia.totogaming.application.results;

import app.core.AppConfig;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.matches.GetResultsRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.results.ChampionshipEvent;
import com.selvetia.totogaming.model.rest.data.response.matches.results.ChampionshipResult;
import com.selvetia.totogaming.model.rest.data.response.matches.results.EventStake;
import com.selvetia.totogaming.model.rest.data.response.matches.results.FinishedEvent;
import com.selvetia.totogaming.model.rest.data.response.matches.results.Result;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.PreMatchFeedApiFactory;

public final class ResultsViewModel extends BaseViewModel {

    /**
     * Created lazily by the getters, so it is always read through them.
     */
    private MutableLiveData<Result> resultLiveData;
    private MutableLiveData<SportForResults> sportLiveData;

    public ResultsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * For two championships with events [e1, e2] and [e3], the list is [T1, e1, e2, T2, e3]; an
     * empty input leaves the event list null, which onResultsLoaded replaces.
     */
    private static Result buildResult(@NonNull List<ChampionshipResult> championshipResults) {
        Result result = new Result();
        if (!championshipResults.isEmpty()) {
            List<BaseData> list = new ArrayList<>();

            for (ChampionshipResult championshipResult : championshipResults) {
                if (championshipResult != null) {

                    BaseData baseData = new Tournament();
                    baseData.setName(championshipResult.getEventName());
                    list.add(baseData);

                    for (ChampionshipEvent championshipEvent : championshipResult.getChampionshipEvents()) {
                        if (championshipEvent != null) {

                            ArrayList<FinishedEvent> finishedEvents = championshipEvent.getFinishedEvents();
                            if (!finishedEvents.isEmpty()) {
                                // Only the first event of a group is checked for stakes.
                                FinishedEvent finishedEvent = finishedEvents.get(0);
                                ArrayList<EventStake> eventStakes = finishedEvent.getEventStakes();

                                // Once a market is set it is kept, so later events cannot change
                                // the stake names.
                                if (result.getMarket() == null && !CollectionUtils.isNullOrEmptyList(eventStakes)) {
                                    String[] stakeNames = new String[eventStakes.size()];

                                    for (int i = 0; i < eventStakes.size(); i++) {
                                        EventStake event = eventStakes.get(i);

                                        stakeNames[i] = AppConfig.getInstance().translate(event.getName());
                                    }

                                    result.setMarket(new Market(stakeNames, finishedEvent.getEventsStakeTypes()));
                                }
                            }
                            // Every event is added, whether or not one of them supplied the
                            // market.
                            list.addAll(finishedEvents);
                        }
                    }
                }
            }
            result.setEventList(list);
        }

        return result;
    }

    private void onResultsLoaded(ResponseData data) {
        // Loading is cleared even when the call failed or returned null.
        setLoading(false);

        if (data != null && data.isSuccess()) {
            // Unchecked cast: the results payload is taken to be a list of ChampionshipResult.
            List<ChampionshipResult> championshipResults = (List<ChampionshipResult>) data.getData();
            Result result = buildResult(championshipResults);

            if (result.getEventList() == null) {
                result.setEventList(Collections.emptyList());
            }

            // postValue allows delivery from a background thread; observers receive the value on
            // the main thread.
            getResultLiveData().postValue(result);
        }
    }

    private void onSportsLoaded(ResponseData data) {
        setLoading(false);

        if (data.isSuccess() && !CollectionUtils.isNullOrEmptyList((List) data.getData())) {
            for (SportForResults result : (List<SportForResults>) data.getData()) {
                // Only sport id 1 is posted, the same id the fragment's default request uses.
                if (result != null && result.getId() == 1) {
                    getSportLiveData().postValue(result);
                }
            }
        }
    }

    public void loadResults(@NonNull GetResultsRequest resultsRequest) {
        setLoading(true);
        // execute from the base class runs the call and passes its response to onResultsLoaded.
        execute(PreMatchFeedApiFactory.createPreMatchFeedApi().getResults(resultsRequest), this::onResultsLoaded);
    }

    void loadSports(int partnerId, int languageId) {
        setLoading(true);
        execute(PreMatchFeedApiFactory.createPreMatchFeedApi().getSports(partnerId, languageId), this::onSportsLoaded);
    }

    /**
     * Created lazily so the getter works whether the fragment or removeObservers touches it first.
     */
    MutableLiveData<SportForResults> getSportLiveData() {
        if (sportLiveData == null) {
            sportLiveData = new MutableLiveData<>();
        }
        return sportLiveData;
    }

    MutableLiveData<Result> getResultLiveData() {
        if (resultLiveData == null) {
            resultLiveData = new MutableLiveData<>();
        }
        return resultLiveData;
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        // Goes through the getters, so a LiveData that was never used is created rather than null.
        getResultLiveData().removeObservers(owner);
        getSportLiveData().removeObservers(owner);
    }
}
