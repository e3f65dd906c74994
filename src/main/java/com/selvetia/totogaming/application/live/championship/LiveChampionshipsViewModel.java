/*
 * Builds the live championship list for one sport. It reads championships from SportsRepository,
 * indexes them and their tournaments by GId, subscribes to their matches, and posts a freshly
 * sorted list whenever match updates arrive. selectSport is the entry point: it sets the read-only
 * flag and stake type, loads the data with at most one delayed retry, and then starts the
 * inherited fetches. Update events from outside add or drop entries in the two maps, while
 * onMatchesUpdated and onMatchStored merge incoming match data into the indexed tournaments.
 * removeObservers clears and nulls the maps, which is why the handlers check them for null until
 * buildMatchList creates them again.
 */
package com.selvetia.totogaming.application.live.championship;

import app.analytics.AppAnalytics;
import app.analytics.BetEventParams;
import app.core.SportsRepository;
import app.session.AppState;
import app.util.CollectionUtils;
import app.util.FavoritesManager;
import app.util.SportsSorter;

import android.app.Application;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.ChampionshipChild;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import event.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.collection.ArrayMap;
import androidx.collection.SparseArrayCompat;
import collection.IntResourceMap;

public class LiveChampionshipsViewModel extends BaseMatchUpdateViewModel {
    /**
     * Created lazily by getSelectedChampionship and posted by onMatchStored with the championship
     * of the last stored match.
     */
    private MutableLiveData<Championship> selectedChampionship;
    private MutableLiveData<Event<List<Championship>>> championshipsResult;
    /**
     * Keyed by championship GId; replaced by a HashMap in buildMatchList and set to null by
     * clearData.
     */
    private Map<String, Championship> championshipsById = new ArrayMap<>();
    /**
     * Keyed by tournament GId and used to route each incoming match to its tournament through the
     * match's tournament id.
     */
    private Map<String, Tournament> tournamentsById = new ArrayMap<>();
    /**
     * Holds the Market built for each stored match, keyed by match id; onMatchStored recreates it
     * on demand after clearData.
     */
    private SparseArrayCompat<Market> marketsByMatchId = new SparseArrayCompat<>();
    /**
     * Allows one delayed retry for the lifetime of this instance, since nothing sets it back to
     * true.
     */
    private boolean retryPending = true;

    public LiveChampionshipsViewModel(@NonNull Application application) {
        super(application);
        observeFavorites();
        observeStakeLiveData();
        // favoriteObserver is already assigned here, because field initializers run before the
        // constructor body.
        subscribeFavorites();
    }

    /**
     * Subscribed forever in subscribeFavorites, so onCleared must remove it to let this view model
     * go.
     */
    private final Observer<Pair<Integer, Boolean>> favoriteObserver =
            pair -> onFavoriteChanged(pair);

    private void onFavoriteChanged(Pair<Integer, Boolean> pair) {
        // The pair carries the match id first and the favorite flag second.
        setFavorite(pair.second, pair.first);
    }

    private void setFavorite(boolean isOnFavorite, int matchId) {
        // The change is published to AppState first, then stored in FavoritesManager, then
        // mirrored onto the cached Match.
        AppState.getInstance()
                .setState(new Pair<>(isOnFavorite, matchId));
        if (isOnFavorite) {
            FavoritesManager.addFavoriteMatch(matchId);

            BaseData sport = SportsRepository.getInstance().getSportByMatchId(matchId);
            if (sport != null) {
                // Analytics is logged only for additions, and only when the repository can find
                // the match's sport.
                AppAnalytics.logAddToFavorite(
                        BetEventParams.newBuilder()
                                .setSportName(sport.getName())
                                .setMatchId(matchId)
                                .setTransferFrom("")
                                .setIsMatch(true)
                                .build()
                );
            }

        } else {
            FavoritesManager.removeFavoriteMatch(matchId);
        }
        // Keeps the inherited matches collection in step so the cached Match carries the new flag.
        if (matches != null) {
            final Match match = matches.get(matchId);
            if (match != null) {
                match.setFavorite(isOnFavorite);
            }
        }
    }

    private void clearData() {
        // Each championship's child list is dropped before the maps go; nulling the maps makes the
        // update handlers return early until buildMatchList rebuilds them.
        if (championshipsById != null) {
            for (Championship championship : championshipsById.values()) {
                championship.setChildList(null);
            }
            championshipsById.clear();
            championshipsById = null;
        }
        if (tournamentsById != null) {
            tournamentsById.clear();
            tournamentsById = null;
        }
        if (marketsByMatchId != null) {
            marketsByMatchId.clear();
            marketsByMatchId = null;
        }
    }

    private void loadChampionships(String sportId) {
        SportsRepository repository = SportsRepository.getInstance();
        // buildMatchList rebuilds both maps even when it returns null, and in that case it also
        // posts an empty championship list.
        List<Match> matches = buildMatchList(repository.getChampionshipsForSport(sportId));

        if (this.matches != null) {
            // Old matches are dropped before the new request so entries from the previous load
            // don't remain.
            this.matches.clear();
        }

        if (matches == null) {
            // Data not available yet: retry once after a delay
            if (retryPending) {
                // The retry runs on the calling thread's looper after 2000 ms; if data is still
                // missing then, the second null result stops here because retryPending is already
                // false.
                new Handler().postDelayed(() -> retryLoad(sportId), 2000);
                retryPending = false;
            }
            return;
        }

        // Requests the whole match list with the fixed arguments shown; subscribeMatch uses a
        // different call for a single match.
        requestMatchesFor(matches, 146, true, true, true, true);
    }

    private void retryLoad(String sportId) {
        loadChampionships(sportId);
    }

    private void subscribeFavorites() {
        com.selvetia.totogaming.application.favorites.FavoritesManager.getSelectionEvents().observeForever(favoriteObserver);
    }

    public void onChampionshipUpdate(UpdateEvent updateEvent) {

        // Ignored after clearData until a new load rebuilds the maps.
        if (championshipsById == null) return;

        List<Championship> championships = SportsRepository.getInstance().getChampionshipsForSport(updateEvent.getSportId());

        if (championships != null) {

            for (Championship championship : championships) {

                // Only the first championship whose GId equals the event's championship id is
                // refreshed.
                if (championship.getGId() != null && championship.getGId().equals(updateEvent.getChempId())) {
                    // It gets the same stakes and Market setup as in buildMatchList before it
                    // replaces the map entry.
                    championship.setStakes(stakeTypeNames);
                    championship.setMarket(new Market(stakeTypeNames, stakeTypeName));

                    championshipsById.put(championship.getGId(), championship);

                    // Then re-indexes the event's tournament from the refreshed championship.
                    updateTournament(updateEvent);

                    break;
                }
            }
        }

    }


    public void toggleFavorite(View tv, int id) {
        // The view's selected state holds the current flag, so each tap flips it, and the view
        // changes only after the favorite is stored.
        boolean isOnFavorite = !tv.isSelected();
        setFavorite(isOnFavorite, id);
        tv.setSelected(isOnFavorite);
    }

    public void applyFavorite(boolean isOnFavorite, int id) {
        setFavorite(isOnFavorite, id);
    }


    public void updateTournament(UpdateEvent updateEvent) {

        if (championshipsById == null) return;

        if (tournamentsById == null) return;

        // Re-indexes only the first tournament whose GId matches the event's tournament id;
        // nothing is removed here.
        Championship championship = championshipsById.get(updateEvent.getChempId());

        if (championship != null) {

            List<Tournament> tournamentList = championship.getTournaments();

            if (tournamentList == null) return;

            for (Tournament tournament : tournamentList) {
                if (tournament.getGId() != null && tournament.getGId().equals(updateEvent.getTournamentId())) {
                    tournamentsById.put(tournament.getGId(), tournament);
                    break;
                }
            }
        }
    }

    public void removeChampionship(UpdateEvent updateEvent) {

        if (championshipsById == null) return;

        // The championship is removed even when the tournament map is gone, but the sorted list is
        // posted only when both maps exist.
        championshipsById.remove(updateEvent.getChempId());

        if (tournamentsById == null) return;

        tournamentsById.remove(updateEvent.getTournamentId());
        List<Championship> championships = new ArrayList<>(championshipsById.values());
        // Sorted by order and name here, unlike onMatchesUpdated, which uses sortChampionships.
        getChampionshipsResult().postValue(new Event<>(SportsSorter.sortBaseDataByOrderAndName(championships)));
    }

    public void removeMatch(UpdateEvent updateEvent) {

        if (championshipsById != null) {
            final Championship championship = championshipsById.get(updateEvent.getChempId());

            if (championship == null) return;

            final List<ChampionshipChild> childList = championship.getChildList();

            // Stops at the first Match with the event's id; the loop ends right after remove,
            // because iterating on over a list changed by remove fails with fail-fast iterators.
            for (ChampionshipChild child : childList) {
                if (child instanceof Match) {
                    if (((Match) child).getId() == updateEvent.getMatchId()) {
                        childList.remove(child);
                        break;
                    }
                }
            }
        }

        if (matches != null) {
            // The match also leaves the inherited matches collection, even when the championship
            // map is gone.
            matches.remove(updateEvent.getMatchId());
        }
    }

    public void removeTournament(UpdateEvent updateEvent) {

        if (tournamentsById == null) return;

        // The tournament leaves the index first, then its championship rebuilds its child list.
        tournamentsById.remove(updateEvent.getTournamentId());

        if (championshipsById != null) {

            Championship championship = championshipsById.get(updateEvent.getChempId());

            if (championship != null) {
                championship.updateChildList();
            }
        }
    }

    @Override
    public void subscribeMatch(int matchId) {
        // Subscribes one match with its own fixed arguments rather than the list call used by
        // loadChampionships.
        requestMatches(Collections.singletonList(matchId), 1145, false, true, true, true);
    }


    void refreshMatches(boolean forced) {
        SportsRepository repository = SportsRepository.getInstance();
        // Only a forced refresh flushes repository updates; otherwise the call does nothing.
        if (forced) {
            repository.flushUpdates();
        }
    }

    public MutableLiveData<Championship> getSelectedChampionship() {
        if (selectedChampionship == null) {
            selectedChampionship = new MutableLiveData<>();
        }
        return selectedChampionship;
    }

    protected List<Match> buildMatchList(List<Championship> championships) {
        // Both maps are replaced by new, empty HashMaps on every call, so entries from an earlier
        // sport never survive a reload.
        championshipsById = new HashMap<>();
        tournamentsById = new HashMap<>();
        List<Match> result;
        if (championships != null) {
            // Populate championshipsById map
            for (Championship championship : championships) {
                // Check if championship has GId
                if (championship.getGId() != null) {
                    // These stakes and Market come from stakeTypeNames and stakeTypeName, so the
                    // stake type has to be set before this runs, as selectSport does.
                    championship.setStakes(stakeTypeNames);
                    championship.setMarket(new Market(stakeTypeNames, stakeTypeName));

                    // Put championship in championshipsById map
                    championshipsById.put(championship.getGId(), championship);
                }
            }

            // Championships without a GId were left out above, so their tournaments and matches
            // never reach the result; matches are collected in the map's iteration order, which a
            // HashMap does not define.
            result = new ArrayList<>();

            // Iterate through each championship
            for (Championship championship : championshipsById.values()) {
                // Get list of tournaments for the current championship
                List<Tournament> tournaments = championship.getTournaments();
                if (tournaments != null) {
                    // Iterate through each tournament
                    for (Tournament tournament : tournaments) {
                        // Check if tournament has GId
                        if (tournament.getGId() != null) {
                            // Put tournament in tournamentsById map
                            tournamentsById.put(tournament.getGId(), tournament);
                            // Check if tournament has matches
                            List<Match> matches = tournament.getMatches();
                            if (matches != null) {
                                // If tournament has matches, add them to the result list
                                result.addAll(matches);
                            }
                        }
                    }
                }
            }
        } else {
            // A null source posts an empty list and returns null, which makes loadChampionships
            // schedule its retry; an empty non-null source gives an empty result and no retry.
            getChampionshipsResult().postValue(new Event<>(new ArrayList<>()));
            result = null;
        }
        return result;
    }

    public void selectSport(String sportId, boolean isReadOnly) {
        // The read-only flag and stake type are set before loading, because buildMatchList
        // attaches Markets built from the current stake type.
        readOnly = isReadOnly;
        applyStakeTypeName(sportId);
        loadChampionships(sportId);
        // The inherited fetches start right after the load request, whether or not data was found.
        refreshAll();
    }

    LiveData<Boolean> getLoadingState() {
        return SportsRepository.getInstance().getLoadingLiveData();
    }

    void publishCurrentData() {
        // Reposts the repository's current sport list on its own LiveData so observers receive it
        // again.
        SportsRepository.getInstance().getSportsLiveData().postValue(SportsRepository.getInstance().getSportList());
    }

    public MutableLiveData<Event<List<Championship>>> getChampionshipsResult() {
        if (championshipsResult == null) {
            championshipsResult = new MutableLiveData<>();
        }
        return championshipsResult;
    }

    public void refreshAll() {
        fetchStakeUpdates();
        fetchMatchUpdate();
        fetchStakes();
        fetchStakeList();
    }

    public void unsubscribeUpdates() {
        super.unsubscribeFromAll();
    }

    @Override
    protected void onMatchesUpdated(IntResourceMap<Match> data) {
        // Updates arriving after clearData are dropped.
        if (tournamentsById == null) return;

        // Each incoming match is routed to its tournament by tournament id; in live TV only mode,
        // matches without live TV are skipped.
        for (int idx = data.size() - 1; idx >= 0; idx--) {

            Match match = data.valueAt(idx);

            if (match != null) {

                Tournament tournament = tournamentsById.get(match.getTournamentId());

                if (tournament != null) {
                    if (SportsRepository.getInstance().isLiveTvOnly()) {
                        if (match.isHasLiveTv()) {
                            tournament.updateMatch(match);
                        }
                    } else {
                        tournament.updateMatch(match);
                    }
                }
            }
        }

        // Every championship is then reordered. After sorting, each tournament takes the order and
        // the start date and home name pair of its first match, and each championship takes those
        // of its first tournament. Example: if sorting puts match A with order 2 before match B
        // with order 5, the tournament gets order 2 and A's start date and home name.
        List<Championship> championships = new ArrayList<>(championshipsById.values());


        for (int i = 0; i < championships.size(); i++) {

            Championship championship = championships.get(i);

            if (!CollectionUtils.isNullOrEmptyList(championship.getTournaments())) {

                for (Tournament tournament : championship.getTournaments()) {

                    if (!CollectionUtils.isNullOrEmptyList(tournament.getMatches())) {

                        SportsSorter.sortMatches(tournament.getMatches());
                        Match match = tournament.getMatches().get(0);

                        tournament.setOrder(match.getOrder());
                        tournament.setOrderingPair(new Pair<>(match.getStartDate(), match.getHomeCompetitorName()));
                    }
                }

                SportsSorter.sortTournaments(championship.getTournaments());
                Tournament tournament = championship.getTournaments().get(0);
                championship.setOrder(tournament.getOrder());
                championship.setOrderingPair(tournament.getOrderingPair());
            }

            // Child lists are rebuilt even for championships without tournaments.
            championship.updateChildList();
        }
        // Observers get the whole, newly sorted championship list after every update batch.
        getChampionshipsResult().postValue(new Event<>(SportsSorter.sortChampionships(championships)));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes the forever observer added in subscribeFavorites; without this the shared
        // selection events would keep this instance referenced.
        com.selvetia.totogaming.application.favorites.FavoritesManager.getSelectionEvents().removeObserver(favoriteObserver);
    }

    @Override
    protected void onMatchStored(Match match) {
        // Single-match path: the match goes into its tournament, then the championship refreshes
        // its tournaments and is posted as the selected championship.
        if (tournamentsById != null) {
            Tournament tournament = tournamentsById.get(match.getTournamentId());
            if (tournament != null) {
                tournament.updateMatch(match);
                if (championshipsById != null) {
                    Championship championship = championshipsById.get(tournament.getChampionshipId());
                    if (championship != null) {
                        championship.updateTournaments(tournament, stakeTypeNames);
                        getSelectedChampionship().postValue(championship);
                        // Update match market
                        Market marketUpdate = championship.getMarket() != null
                                ? new Market(stakeTypeNames, stakeTypeName) : null;
                        // A match Market is built only when the championship already has one; it
                        // is set to the match's stake type for getStakeTypeId and cached by match
                        // id.
                        if (marketUpdate != null) {
                            marketUpdate.setMarketType(match.getStakeTypeById(getStakeTypeId()));
                            if (marketsByMatchId == null) {
                                marketsByMatchId = new SparseArrayCompat<>();
                            }
                            match.setMarket(marketUpdate);
                            marketsByMatchId.put(match.getId(), marketUpdate);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        getChampionshipsResult().removeObservers(owner);
        getSelectedChampionship().removeObservers(owner);
        Log.d("WebSocketController", "unSubscribeAll: ");
        // Clearing the maps after removing observers means later updates are ignored until
        // selectSport loads again.
        clearData();
    }
}
