/*
 * Shows an expert's favorite bets for one sport. loadFavorites selects the sport and requests the
 * favorites, and a successful non-empty reply is kept in expertFavoriteMatchList and turned into a
 * live match request. Each match update then rebuilds the rows: for every favorite whose match
 * arrives and still offers the chosen stake, a separate Match carrying only that stake is built
 * and flagged as expert. Rows are grouped by tournament without the market header the base class
 * adds.
 */
package com.selvetia.totogaming.application.home.expert;

import android.app.Application;

import grouping.MatchGrouper;

import com.selvetia.totogaming.application.home.base.BaseHomeSportViewModel;
import com.selvetia.totogaming.model.rest.data.request.matches.ExpertFavoriteMatchesPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.home.ExpertFavoriteMatch;
import com.selvetia.totogaming.model.rest.data.response.home.ExpertStakeItem;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.util.SportsSorter;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import collection.IntResourceMap;

import api.PreMatchFeedApiFactory;

public final class HomeExpertSportsViewModel extends BaseHomeSportViewModel<ExpertFavoriteMatch> {
    /**
     * Starts empty and is replaced only by a successful non-empty reply. onMatchesUpdated walks it
     * to decide which matches appear and in what order before grouping.
     */
    private List<ExpertFavoriteMatch> expertFavoriteMatchList;

    public HomeExpertSportsViewModel(Application application) {
        super(application);

        expertFavoriteMatchList = new ArrayList<>();
    }

    /**
     * Linear search by stake id that returns the first hit. Returns null for a null or empty list,
     * or when no stake matches.
     */
    private Stake findStake(ExpertStakeItem expertStakeItem, List<Stake> stakeList) {
        if (CollectionUtils.isNullOrEmptyList(stakeList)) {
            return null;
        }

        for (int index = 0; index < stakeList.size(); index++) {
            if (stakeList.get(index).getId() == expertStakeItem.getStakeId()) {
                return stakeList.get(index);
            }
        }

        return null;
    }

    /**
     * A null reply is ignored, and a failed reply shows its message. A successful but empty reply
     * leaves the previous favorites and rows in place.
     */
    private void onFavoritesResponse(ResponseData<List<ExpertFavoriteMatch>> responseData) {
        if (responseData == null) {
            return;
        }
        if (responseData.isSuccess()) {
            List<ExpertFavoriteMatch> list = responseData.getData();
            if (list == null || list.isEmpty()) {
                return;
            }
            expertFavoriteMatchList = list;
            showFavoriteMatches(list);
        } else {
            showError(responseData.getMessage());
        }
    }

    private void onFavoritesError(Throwable throwable) {
        showError(throwable.getMessage());
    }

    @Override
    protected List<BaseData> buildDataList(List<Match> results, Sport selectedSport) {
        List<BaseData> baseDataList = new ArrayList<>();
        List<Tournament> tournamentList = MatchGrouper.extractTournaments(results);
        for (Tournament tournament : tournamentList) {
            baseDataList.add(tournament);
            List<Match> filteredMatches = MatchGrouper.filterByTournament(results, tournament);
            SportsSorter.sortMatches(filteredMatches);
            baseDataList.addAll(filteredMatches);
        }
        return baseDataList;
    }

    protected void showFavoriteMatches(List<ExpertFavoriteMatch> expertFavoriteMatches) {
        if (matches == null) matches = new IntResourceMap<>();
        matches.clear();
        // Only the first ten favorites are used: with 15 favorites maxCount is 10, and with 4 it
        // is 4.
        int maxCount = Math.min(expertFavoriteMatches.size(), 10);
        List<Integer> matchIds = new ArrayList<>(maxCount);
        List<Integer> stakeTypes = new ArrayList<>(maxCount);
        for (int index = 0; index < maxCount; index++) {
            ExpertFavoriteMatch expertFavoriteMatch = expertFavoriteMatches.get(index);
            if (expertFavoriteMatch != null) {
                // The two lists stay parallel, with one entry per stake. For example, a favorite
                // with id 7 and two stakes adds 7 twice to matchIds, each beside that stake's type
                // id.
                for (ExpertStakeItem stake : expertFavoriteMatches.get(index).getStakes()) {
                    matchIds.add(expertFavoriteMatch.getId());
                    stakeTypes.add(stake.getStakeTypeId());
                }
            }
        }
        requestMatchesWithTypes(matchIds, stakeTypes, 150, false, true, true, false);
    }

    public void loadFavorites(int sportId, boolean isReadOnly) {
        // readOnly is stored before the request so that it already holds when the reply arrives.
        // An unknown sport id sends no request.
        readOnly = isReadOnly;
        if (selectSport(sportId)) {
            ExpertFavoriteMatchesPayload payload = new ExpertFavoriteMatchesPayload(sportId);
            subscribeWithErrors(PreMatchFeedApiFactory.createPreMatchFeedApi().getFavoriteStakes(payload), this::onFavoritesResponse, this::onFavoritesError);
        }
    }

    @Override
    protected void onMatchesUpdated(IntResourceMap<Match> matches) {
        removeSubscription(150);
        List<Match> expertMatches = new ArrayList<>();
        Match match;
        for (ExpertFavoriteMatch expertFavoriteMatch : expertFavoriteMatchList) {
            match = matches.getMatchById(expertFavoriteMatch.getId());

            if (match == null) {
                continue;
            }

            // Only the favorite's first stake item decides which stake of the live match is shown.
            ExpertStakeItem expertStakeItem = expertFavoriteMatch.getStakes().get(0);
            Stake stake = findStake(expertStakeItem, match.getStakes());
            // findStake may return null when the match no longer carries the chosen stake, and
            // such a match is then skipped.
            if (stake == null) {
                continue;
            }
            String[] keys = {stake.getName()};
            // The expert row is a new Match filled from the live one, so its market and stake list
            // are set on this new object rather than on the one held in matches.
            Match expertMatch = new Match();
            expertMatch.updateFull(match);
            expertMatch.setId(match.getId());
            expertMatch.setTournamentId(match.getTournamentId());
            // Update expert bet market to display stake type name
            expertMatch.setMarket(new Market(keys, stake.getStakeTypeName()));
            expertMatch.setHomeCompetitorName(match.getHomeCompetitorName());
            expertMatch.setAwayCompetitorName(match.getAwayCompetitorName());
            expertMatch.setExpert(true);
            List<Stake> list = new ArrayList<>();
            list.add(stake);
            expertMatch.setStakes(list);
            expertMatches.add(expertMatch);
        }
        List<BaseData> baseData = buildDataList(expertMatches, selectedSport);
        getBaseDataLiveData().postValue(baseData);
    }
}
