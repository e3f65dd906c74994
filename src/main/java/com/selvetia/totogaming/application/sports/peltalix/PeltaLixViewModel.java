/*
 * Builds the flat item list for the PeltaLix matches screen and keeps match favorites in step.
 * superTips maps the shared PeltaLix match list through buildItems, which groups the matches by
 * sport and tournament into sport, market, tournament and match rows. Favorite changes come either
 * from view clicks or from the favorites selection events observed since construction. Both go
 * through setFavorite, which updates the stored favorites and any cached Match. The
 * forever-observer is removed in onCleared.
 */
package com.selvetia.totogaming.application.sports.peltalix;

import app.core.AppLiveData;
import app.core.SportsRepository;
import app.core.StakeUtils;
import app.analytics.AppAnalytics;
import app.analytics.BetEventParams;
import app.peltalix.ListUtils;
import app.util.CollectionUtils;
import app.util.FavoritesManager;

import android.app.Application;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.rest.data.response.peltalix.PeltaLixMatch;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import collection.IntResourceMap;

public class PeltaLixViewModel extends BaseMatchUpdateViewModel {

    private final LiveData<List<BaseData>> superTips;

    public PeltaLixViewModel(Application application) {
        super(application);

        subscribeFavorites();

        // Transformations.map runs buildItems again on each new match list, and only while
        // superTips has an active observer.
        superTips = Transformations.map(
                AppLiveData.getInstance().getPeltaLixMatches(),
                this::buildItems
        );
    }

    /**
     * Subscribe to favorite changes, delivered as
     * Pair<MatchId,FavoriteStatus>
     */
    private void subscribeFavorites() {
        // observeForever has no lifecycle owner, so this registration lasts until onCleared
        // removes it.
        com.selvetia.totogaming.application.favorites.FavoritesManager.getSelectionEvents().observeForever(favoritesObserver);
    }

    private final Observer<Pair<Integer, Boolean>> favoritesObserver = this::onFavoriteEvent;

    /**
     * Apply a favorite change
     *
     * @param matchIdStatusPair pair of MatchId,FavoriteStatus
     */
    private void onFavoriteEvent(Pair<Integer, Boolean> matchIdStatusPair) {
        // The pair is (match id, status), so its parts are swapped into the (status, id) order
        // that setFavorite takes.
        setFavorite(matchIdStatusPair.second, matchIdStatusPair.first);
    }

    /**
     * For each sport, the output has a sport row and a market row, both taken from that sport's
     * first match, then, for each tournament, a tournament row followed by its matches in input
     * order. Example: A(sport 1, tour 10), B(1, 10) and C(1, 11) give sport1, market1, tour10, A,
     * B, tour11, C, with tournaments 10 and 11 in HashSet order.
     */
    private List<BaseData> buildItems(List<PeltaLixMatch> matches) {
        final List<BaseData> items = new ArrayList<>();
        final IntResourceMap<Set<Integer>> sportsMap = new IntResourceMap<>();
        final IntResourceMap<Pair<BaseData, List<Match>>> tournamentMap = new IntResourceMap<>();
        final IntResourceMap<Pair<BaseData, BaseData>> marketMap = new IntResourceMap<>();

        for (PeltaLixMatch match : matches) {
            final Set<Integer> tournamentSet = sportsMap.get(match.getSportId());
            if (tournamentSet != null) {
                tournamentSet.add(match.getTournamentId());
            } else {
                Set<Integer> set = new HashSet<>();
                set.add(match.getTournamentId());

                sportsMap.put(match.getSportId(), set);
                marketMap.put(match.getSportId(), new Pair<>(match.asSport(), match.asMarket()));
            }

            Pair<BaseData, List<Match>> tourMatch = tournamentMap.get(match.getTournamentId());
            BaseData sportData = SportsRepository.getInstance().getSportByMatchId(match.getId());
            // An unknown sport has no gid; the empty tag gets StakeUtils' default id.
            String gameTag = sportData != null ? sportData.getGId() : "";
            // Each Match is built with one stake id, the first one StakeUtils gives for the
            // sport's gid.
            Match m = match.asMatch(ListUtils.singletonList(StakeUtils.getFirstId(getApplication(), gameTag)));
            if (tourMatch != null) {
                tourMatch.second.add(m);
            } else {
                List<Match> matchesList = new ArrayList<>();
                matchesList.add(m);
                tourMatch = new Pair<>(match.asTournament(), matchesList);

                tournamentMap.put(match.getTournamentId(), tourMatch);
            }
        }


        for (int i = 0; i < sportsMap.size(); i++) {
            int sportId = sportsMap.keyAt(i);
            Set<Integer> tournamentIds = sportsMap.get(sportId);
            Pair<BaseData, BaseData> sportsAndMarket = marketMap.get(sportId);

            if (sportsAndMarket != null) {
                items.add(sportsAndMarket.first);
                items.add(sportsAndMarket.second);
            }

            if (CollectionUtils.isNullOrEmptySet(tournamentIds)) continue;
            for (Integer id : tournamentIds) {

                Pair<BaseData, List<Match>> tournamentMatches = tournamentMap.get(id);
                if (tournamentMatches != null) {
                    items.add(tournamentMatches.first);
                    items.addAll(tournamentMatches.second);
                }
            }
        }

        return items;
    }

    public LiveData<List<BaseData>> getSuperTips() {
        return superTips;
    }

    public void onFavoriteClicked(View view, int matchId) {
        // The new state is the opposite of the view's current selection, and the view is updated
        // to match after the change is stored.
        final boolean isFavorite = !view.isSelected();

        setFavorite(isFavorite, matchId);
        view.setSelected(isFavorite);
    }

    /**
     * Set favorites or remove from favorites
     *
     * @param isFavorite value of favorite/unfavorite
     * @param matchId    id of game
     */
    public void setFavorite(boolean isFavorite, int matchId) {
        if (isFavorite) {
            addFavorite(matchId);
        } else {
            removeFavorite(matchId);
        }

        // The inherited match cache is read once into a local; if it is null, only the stored
        // favorites change.
        IntResourceMap<Match> matches = this.matches;
        if (matches != null) {
            Match match = matches.get(matchId);
            if (match != null) {
                match.setFavorite(isFavorite);
            }
        }
    }

    private void addFavorite(int matchId) {
        BaseData sport = SportsRepository.getInstance().getSportByMatchId(matchId);
        if (sport != null) {
            // Analytics is logged only when the sport for the match is known; the favorite is
            // stored either way.
            AppAnalytics.logAddToFavorite(BetEventParams.newBuilder()
                    .setSportName(sport.getName())
                    .setMatchId(matchId)
                    .setTransferFrom("")
                    .setIsMatch(true)
                    .build());
        }
        // Storing goes through app.util's FavoritesManager, while incoming events come from the
        // favorites package's manager.
        FavoritesManager.addFavoriteMatch(matchId);
    }

    private void removeFavorite(int matchId) {
        FavoritesManager.removeFavoriteMatch(matchId);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Pairs with the observeForever in subscribeFavorites; without it, the observer would keep
        // this view model reachable after it is cleared.
        com.selvetia.totogaming.application.favorites.FavoritesManager.getSelectionEvents().removeObserver(favoritesObserver);
    }

}
