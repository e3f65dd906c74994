/*
 * Loads the day's multi-bets, stores them in the app-wide AppLiveData and publishes how many there
 * are. selectMultiBet then picks one by position and requests live data for its matches and stake
 * types under subscription 152. On each match update, every bet's match keeps only the stake named
 * by the bet, taken from the bet's period when one applies, and all matches are regrouped by
 * tournament and posted. onMatchesUpdated reads multiBetOfTheDay, so a multi-bet must be selected
 * before match updates arrive.
 */
package com.selvetia.totogaming.application.home.multibet;

import app.core.AppLiveData;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import grouping.MatchGrouper;

import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.rest.data.request.BasePayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.home.ExpertStakeItem;
import com.selvetia.totogaming.model.rest.data.response.home.MultiBetMatch;
import com.selvetia.totogaming.model.rest.data.response.home.MultiBetOfTheDayResponse;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.util.SportsSorter;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import collection.IntResourceMap;

import api.PreMatchFeedApiFactory;

public final class MultiBetViewModel extends BaseMatchUpdateViewModel {

    private MutableLiveData<Integer> betCountLiveData;
    private MutableLiveData<List<BaseData>> multiBetDataLiveData;
    /**
     * The multi-bet chosen by selectMultiBet; it is null until a selection is made.
     */
    private MultiBetOfTheDayResponse multiBetOfTheDay;

    public MultiBetViewModel(Application application) {
        super(application);
    }

    /**
     * Emits each tournament row followed by that tournament's matches, in the order
     * extractTournaments returns the tournaments.
     */
    private List<BaseData> buildMultiBetList(List<Match> matchList) {
        List<BaseData> baseDataList = new ArrayList<>();
        List<Tournament> tournamentList = MatchGrouper.extractTournaments(matchList);
        for (Tournament tournament : tournamentList) {
            baseDataList.add(tournament);
            baseDataList.addAll(MatchGrouper.filterByTournament(matchList, tournament));
        }
        SportsSorter.sortMatches(matchList);
        return baseDataList;
    }

    private void onMultiBetResponse(ResponseData<List<MultiBetOfTheDayResponse>> responseData) {
        // Null, failed and empty replies are dropped without showing an error, leaving the shared
        // list and the count unchanged.
        if (responseData == null || !responseData.isSuccess()) {
            return;
        }
        List<MultiBetOfTheDayResponse> multiBetOfTheDayResponseList = responseData.getData();
        if (multiBetOfTheDayResponseList == null || multiBetOfTheDayResponseList.isEmpty()) {
            return;
        }
        // setValue must run on the main thread, while the count below is posted and may be
        // delivered later.
        AppLiveData.getInstance().getMultiBetOfTheDay().setValue(multiBetOfTheDayResponseList);
        getBetCountLiveData().postValue(multiBetOfTheDayResponseList.size());
    }

    public MultiBetOfTheDayResponse getMultiBetOfTheDay() {
        return multiBetOfTheDay;
    }

    public void loadMultiBets() {
        BasePayload basePayload = new BasePayload();
        execute(PreMatchFeedApiFactory.createPreMatchFeedApi().getDayExpress(basePayload), this::onMultiBetResponse);
    }

    public MutableLiveData<Integer> getBetCountLiveData() {
        if (betCountLiveData == null) {
            betCountLiveData = new MutableLiveData<>();
        }
        return betCountLiveData;
    }

    /**
     * position indexes the shared list stored by onMultiBetResponse. If no list has been stored
     * yet, nothing happens.
     */
    public void selectMultiBet(int position) {
        List<MultiBetOfTheDayResponse> multiBetOfTheDay = AppLiveData.getInstance().getMultiBetOfTheDay().getValue();
        if (multiBetOfTheDay == null) {
            return;
        }
        this.multiBetOfTheDay = multiBetOfTheDay.get(position);

        List<MultiBetMatch> multibetMatchList = this.multiBetOfTheDay.getMultiBetMatch();
        loadMultiBetMatches(multibetMatchList);
    }

    public MutableLiveData<List<BaseData>> getMultiBetDataLiveData() {
        if (multiBetDataLiveData == null) {
            multiBetDataLiveData = new MutableLiveData<>();
        }
        return multiBetDataLiveData;
    }

    @Override
    protected void onMatchesUpdated(IntResourceMap<Match> matches) {
        removeSubscription(152);
        for (MultiBetMatch multiBetMatch : multiBetOfTheDay.getMultiBetMatch()) {
            Match match = matches.getMatchById(multiBetMatch.getMatchId());
            if (match == null) {
                continue;
            }
            // matchPeriod is set only when the bet names a period id that is nonzero, differs from
            // the match id, and is found among the match's periods.
            Match matchPeriod = null;
            ExpertStakeItem expertStakeItem = multiBetMatch.getStake().get(0);
            List<Stake> stakeList;
            // Check if match has period
            if (multiBetMatch.getMatchPeriodID() != 0 && multiBetMatch.getMatchPeriodID() != multiBetMatch.getMatchId() && match.getPeriods() != null) {
                // Find the period the bet refers to
                for (Match period : match.getPeriods()) {
                    if (multiBetMatch.getMatchPeriodID() == period.getId()) {
                        matchPeriod = period;
                        break;
                    }
                }
            }
            // If has a period use period stakes else use master stakes
            stakeList = matchPeriod != null ? matchPeriod.getStakes() : match.getStakes();
            // Walks backwards so that removing an element does not shift the ones still to visit.
            // With stakes [a, b, c] and only b matching, c is removed at i = 2, b is kept at i =
            // 1, and a is removed at i = 0.
            for (int i = stakeList.size() - 1; i >= 0; i--) {
                Stake stake = stakeList.get(i);
                // A stake survives only if both its id and its type id equal those of the bet's
                // first stake item. The list is trimmed in place.
                if (stake.getId() != expertStakeItem.getStakeId() || stake.getStakeTypeId() != expertStakeItem.getStakeTypeId()) {
                    stakeList.remove(stake);
                } else {
                    // Set names
                    if (matchPeriod != null) {
                        stake.setPeriodName(matchPeriod.getName());
                        stake.setParentMatchId(matchPeriod.getParentMatchId());
                    }
                    // If several stakes survive, the market is rewritten for each, so the one at
                    // the lowest index sets it last.
                    String[] keys = {stake.getName()};
                    // Update market to display stake type name
                    match.setMarket(new Market(keys, stake.getStakeTypeName()));
                }
            }
            // Set periods stakes
            if (matchPeriod != null) {
                // The live match's own stake list is replaced by the trimmed period stakes, which
                // are then passed to restoreSelection.
                match.setStakes(matchPeriod.getStakes());
                restoreSelection(match.getStakes());
            }
        }
        List<BaseData> baseData = buildMultiBetList(CollectionUtils.toList(matches));
        getMultiBetDataLiveData().postValue(baseData);
    }

    public void loadMultiBetMatches(List<MultiBetMatch> multiBetMatchList) {
        if (multiBetMatchList == null) {
            return;
        }
        // Earlier matches are cleared first. Null bets and bets with no stake items add nothing,
        // while a bet with three stake items adds its match id three times, parallel to the three
        // stake type ids.
        if (matches == null) matches = new IntResourceMap<>();
        matches.clear();
        List<Integer> matchIds = new ArrayList<>(multiBetMatchList.size());
        List<Integer> stakeTypeIds = new ArrayList<>();
        for (MultiBetMatch multiBetMatch : multiBetMatchList) {
            if (multiBetMatch == null) continue;
            if (!CollectionUtils.isNullOrEmptyList(multiBetMatch.getStake())) {
                for (ExpertStakeItem expertStake : multiBetMatch.getStake()) {
                    matchIds.add(multiBetMatch.getMatchId());
                    stakeTypeIds.add(expertStake.getStakeTypeId());
                }
            }
        }
        requestMatchesWithTypes(matchIds, stakeTypeIds, 152, true, true, true, true);
    }
}
