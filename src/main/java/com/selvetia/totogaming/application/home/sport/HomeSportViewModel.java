/*
 * Loads the top prematch events for one selected sport and turns them into a flat list for
 * display. loadTopPrematches selects the sport and requests its top events.
 * handleTopPrematchesResponse caps them at 100 and passes their ids to loadHomeEvents, which
 * clears the cached match map and requests the matches under id 143. When the base class reports
 * the matches through onMatchesUpdated, that id is unsubscribed, and buildDataList builds a market
 * header followed by each tournament and its sorted matches, which is published through
 * getBaseDataLiveData. The constructor starts stake observation and the socket subscriptions
 * before any load is requested.
 */
package com.selvetia.totogaming.application.home.sport;

import app.core.SportsRepository;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import grouping.MatchGrouper;

import com.selvetia.totogaming.application.home.base.BaseHomeSportViewModel;
import com.selvetia.totogaming.model.rest.data.request.matches.GetTopPrematchesRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.home.HomeEvent;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.util.SportsSorter;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import collection.IntResourceMap;

import api.PreMatchFeedApiFactory;

public final class HomeSportViewModel extends BaseHomeSportViewModel<HomeEvent> {

    /**
     * Created lazily on first access, so code should go through getBaseDataLiveData rather than
     * read this field directly.
     */
    private MutableLiveData<List<BaseData>> baseDataLive;

    public HomeSportViewModel(@NonNull Application application) {
        super(application);
        observeStakeLiveData();
        subscribeToUpdates();
    }

    @Override
    @NonNull
    protected List<BaseData> buildDataList(@NonNull List<Match> items, Sport sport) {

        // Row order is the market, then for each tournament the tournament followed by its
        // matches; tournaments A with two matches and B with one give [market, A, a1, a2, B, b1].
        List<BaseData> resultList = new ArrayList<>();
        List<Tournament> tournamentList = MatchGrouper.extractTournaments(items);

        // One market instance is shared by every championship found below, so all tournaments of
        // this sport point at the same object.
        Market dummyMarket = MatchGrouper.createMarket(getApplication(), sport);

        resultList.add(dummyMarket);

        for (Tournament tournament : tournamentList) {
            resultList.add(tournament);

            final List<Match> matches = MatchGrouper.filterByTournament(items, tournament);

            // matches.get(0) is safe only while MatchGrouper.filterByTournament returns at least one match
            // for every tournament found in items.
            final Championship championship = SportsRepository.getInstance().getChampionshipByMatchId(matches.get(0).getId());

            // A championship missing from the repository only skips the market link; the
            // tournament and its matches are still listed.
            if (championship != null) {
                championship.setMarket(dummyMarket);
            }
            // The filtered list is sorted in place before it is appended, so each tournament's
            // matches appear in sorted order.
            SportsSorter.sortMatches(matches);
            resultList.addAll(matches);
        }
        return resultList;
    }

    private void handleTopPrematchesResponse(ResponseData<List<HomeEvent>> response) {
        if (response != null && response.isSuccess() && response.getData() != null) {
            List<HomeEvent> matchesList = response.getData();
            // Keeps at most the first 100 events, so 130 events load only 100; a failed response
            // or null data loads nothing and the previous list stays.
            matchesList = matchesList.size() > 100 ? matchesList.subList(0, 100) : matchesList;
            loadHomeEvents(matchesList);
        }
    }

    @Override
    public void clearMatches() {
        super.clearMatches();
        // The selected sport is reset together with the cleared matches, so a later
        // onMatchesUpdated would build with a null sport.
        selectedSport = null;
    }

    @Override
    public MutableLiveData<List<BaseData>> getBaseDataLiveData() {
        if (baseDataLive == null) {
            baseDataLive = new MutableLiveData<>();
        }
        return baseDataLive;
    }

    protected void loadHomeEvents(List<HomeEvent> items) {
        // The map is created on first load and cleared on every load, so matches from an earlier
        // sport do not mix into the new list.
        if (matches == null) {
            matches = new IntResourceMap<>();
        }
        matches.clear();
        List<Integer> matchIds = new ArrayList<>(items.size());
        for (HomeEvent item : items) {
            // Null events are skipped, so fewer ids than events may be requested.
            if (item != null) {
                matchIds.add(item.getId());
            }
        }
        requestMatches(matchIds, 143, true, true, true, true);
    }

    public void loadTopPrematches(int sportId, boolean live) {
        // The mode is stored before the request so it is already in effect when the response
        // arrives.
        readOnly = live;
        // The request is sent only when selectSport returns true.
        if (selectSport(sportId)) {
            execute(PreMatchFeedApiFactory.createPreMatchFeedApi().getTopEventsPrematch(new GetTopPrematchesRequest(sportId)), this::handleTopPrematchesResponse);
        }
    }

    @Override
    protected void onMatchesUpdated(IntResourceMap<Match> matches) {
        // Drops the 143 subscription opened in loadHomeEvents, so the list is rebuilt once per
        // load rather than on each later update.
        removeSubscription(143);
        List<BaseData> data = buildDataList(CollectionUtils.toList(matches), selectedSport);
        getBaseDataLiveData().setValue(data);
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        // Removes only this owner's observers from the data list after the base class has removed
        // its own.
        getBaseDataLiveData().removeObservers(owner);
    }
}
