/*
 * Shared base for home-screen sport lists. A subclass first picks a sport with selectSport and
 * then requests matches. On each match update, buildDataList turns the matches into a flat list of
 * rows, which is posted to a lazily created LiveData. The selectedSport field links these steps,
 * and it keeps its previous value when selectSport finds no matching id.
 */
package com.selvetia.totogaming.application.home.base;

import app.core.SportsRepository;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import grouping.MatchGrouper;

import com.selvetia.totogaming.application.home.viewmodel.HomeBaseViewModel;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import collection.IntResourceMap;

public abstract class BaseHomeSportViewModel<MODEL> extends HomeBaseViewModel {

    protected Sport selectedSport;
    private MutableLiveData<List<BaseData>> baseData;

    public BaseHomeSportViewModel(Application application) {
        super(application);
    }

    /**
     * Rows start with one market header made for the selected sport, then each tournament followed
     * by its matches. The first match of each tournament is used to look up its championship,
     * which receives that same market object.
     */
    protected List<BaseData> buildDataList(List<Match> results, Sport selectedSport) {
        List<BaseData> baseDataList = new ArrayList<>();
        List<Tournament> tournamentList = MatchGrouper.extractTournaments(results);
        Market market = MatchGrouper.createMarket(getApplication(), selectedSport);
        baseDataList.add(market);
        for (Tournament tournament : tournamentList) {
            baseDataList.add(tournament);
            List<Match> tournamentMatches = MatchGrouper.filterByTournament(results, tournament);
            Match match = tournamentMatches.get(0);
            Championship championship = SportsRepository.getInstance().getChampionshipByMatchId(match.getId());
            if (championship != null) {
                championship.setMarket(market);
            }
            baseDataList.addAll(tournamentMatches);
        }
        return baseDataList;
    }

    /**
     * Created on first request, so observers and producers share one instance whichever way they
     * reach it.
     */
    public MutableLiveData<List<BaseData>> getBaseDataLiveData() {
        if (baseData == null) {
            baseData = new MutableLiveData<>();
        }
        return baseData;
    }

    /**
     * Scans the repository's current sports snapshot and stores the first sport whose id equals
     * sportId. Returns false, leaving selectedSport untouched, when none matches.
     */
    protected boolean selectSport(int sportId) {
        for (Sport sport : SportsRepository.getInstance().getSportsSnapshot()) {
            if (sportId == sport.getId()) {
                selectedSport = sport;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onMatchesUpdated(IntResourceMap<Match> matches) {
        // Both subscriptions are dropped before the list is rebuilt. The rows are sent with
        // postValue, which works from any thread.
        removeSubscription(143);
        removeSubscription(149);
        List<BaseData> data = buildDataList(CollectionUtils.toList(matches), selectedSport);
        getBaseDataLiveData().postValue(data);
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        // The base live data is detached along with whatever the parent detaches.
        super.removeObservers(owner);
        getBaseDataLiveData().removeObservers(owner);
    }
}
