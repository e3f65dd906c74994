/*
 * Loads today's pre-match championships, requests their matches and publishes the sorted result
 * through a LiveData created on first use. A repository list equal to the stored one is sorted and
 * posted at once; a new list is stored, and its matches are requested under subscription 1481.
 * When the matches arrive, onMatchesUpdated merges them into each tournament, orders tournaments
 * and championships by their first match, ends the subscription and posts the list.
 * removeObservers empties and nulls the stored list, so the next load requests matches again.
 */
package com.selvetia.totogaming.application.esport.types.today;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.core.SportsRepository;
import app.util.CollectionUtils;
import app.util.SportsSorter;

import com.selvetia.totogaming.application.esport.types.live.ESportLiveViewModel;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.ArrayList;
import java.util.List;

import collection.IntResourceMap;

public final class ESportTodayViewModel extends ESportLiveViewModel {
    private List<Championship> todayChampionships;
    private MutableLiveData<List<Championship>> todayChampionshipsLiveData;

    public ESportTodayViewModel(Application application) {
        super(application);
    }

    private void updateChampionships(List<Championship> championships) {
        // List.equals counts the same championships in the same order as unchanged. If
        // buildMatchList returns null, no request is sent, but the new list is already stored, so
        // a repeat call with it posts without requesting.
        if (championships.equals(todayChampionships)) {
            getTodayChampionshipsLiveData().postValue(SportsSorter.sortChampionships(todayChampionships));
        } else {
            todayChampionships = new ArrayList<>(championships);
            final List<Match> matches = buildMatchList(championships);
            if (matches == null) {
                return;
            }
            requestMatchesFor(matches, 1481, true, true, true, true);
        }
    }

    MutableLiveData<List<Championship>> getTodayChampionshipsLiveData() {
        if (todayChampionshipsLiveData == null) {
            todayChampionshipsLiveData = new MutableLiveData<>();
        }
        return todayChampionshipsLiveData;
    }

    void loadTodayChampionships() {
        // Null or empty repository data leaves everything untouched; refreshAll runs only after
        // the request path.
        List<Championship> championships = SportsRepository.getInstance().getPreMatchChampionships();
        if (CollectionUtils.isNullOrEmptyList(championships)) {
            return;
        }
        applyStakeTypeName("ba80e3e7-817c-4d2c-9248-10faf87ba3e0");
        updateChampionships(championships);
        refreshAll();
    }

    @Override
    protected void onMatchesUpdated(IntResourceMap<Match> matchesMap) {
        // Does nothing when no list is stored, so neither a post nor a subscription removal
        // happens then.
        if (todayChampionships != null) {
            for (Championship championship : todayChampionships) {
                final List<Tournament> tournaments = championship.getTournaments();
                if (tournaments != null) {
                    // Tournaments are walked from last to first. Each non-empty match list is
                    // sorted, and each match found in the map by id is merged with updateMatch.
                    // The first match then gives the tournament its order and its ordering pair of
                    // start date and home competitor name; for example, with an earlier and a
                    // later match, the tournament takes the earlier match's pair.
                    for (int i = tournaments.size() - 1; i >= 0; i--) {
                        final Tournament tournament = tournaments.get(i);
                        if (tournament != null) {
                            final List<Match> matches = tournament.getMatches();
                            if (!CollectionUtils.isNullOrEmptyList(matches)) {
                                SportsSorter.sortMatches(matches);
                                for (Match match : matches) {
                                    Match updatedMatch = matchesMap.get(match.getId());
                                    if (updatedMatch != null) {
                                        tournament.updateMatch(updatedMatch);
                                    }
                                }
                                // The list is not empty here, so the sorted list has a first match.
                                final Match match = tournament.getMatches().get(0);
                                tournament.setOrder(match.getOrder());
                                tournament.setOrderingPair(new Pair<>(match.getStartDate(), match.getHomeCompetitorName()));
                            }
                        }
                    }
                    // Sorted only after every tournament's ordering values are set.
                    SportsSorter.sortTournaments(tournaments);
                }
                // The child list is rebuilt after the tournament sort, and the championship takes
                // the ordering pair of its first tournament for the championship sort that
                // follows.
                championship.updateChildList();
                if (!CollectionUtils.isNullOrEmptyList(tournaments)) {
                    championship.setOrderingPair(tournaments.get(0).getOrderingPair());
                }
            }
            removeSubscription(1481);
            getTodayChampionshipsLiveData().postValue(SportsSorter.sortChampionships(todayChampionships));
        }
    }

    @Override
    public void removeObservers(LifecycleOwner lifecycleOwner) {
        // Also removes observers of the inherited championships result and drops the stored list.
        super.removeObservers(lifecycleOwner);
        getTodayChampionshipsLiveData().removeObservers(lifecycleOwner);
        getChampionshipsResult().removeObservers(lifecycleOwner);

        if (todayChampionships != null) {
            todayChampionships.clear();
            todayChampionships = null;
        }
    }
}
