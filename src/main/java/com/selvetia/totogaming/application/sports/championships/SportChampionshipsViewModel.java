/*
 * Holds one sport's championships for the championships screen and handles tournament favourites.
 * refreshChampionships pulls the championship tree from SportsRepository, marks stored favourite
 * tournaments, sorts championships and their children, and posts a copy to a lazily created
 * LiveData. onUpdateEvent reloads the same field without posting. Favourite toggles read the
 * tapped view's selected state to choose between adding and removing, then update the
 * FavoritesManager store and the tournament's flag, logging analytics only when adding. Removing
 * observers for an owner also clears every championship's child list.
 */
package com.selvetia.totogaming.application.sports.championships;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AppAnalytics;
import app.analytics.BetEventParams;
import app.core.SportsRepository;
import app.util.FavoritesManager;
import app.util.SportsSorter;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.websocket.data.TreeReferences;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.ArrayList;
import java.util.List;

public final class SportChampionshipsViewModel extends BaseViewModel {

    /**
     * Created on first use by getChampionshipsLiveData, so access goes through that getter.
     */
    private MutableLiveData<List<Championship>> championshipsLiveData;

    /**
     * The last loaded list; null until the first refresh and replaced on each load.
     */
    private List<Championship> championships;

    public SportChampionshipsViewModel(@NonNull Application application) {
        super(application);
    }

    private void loadChampionships(String sportId) {
        championships = SportsRepository.getInstance()
                .getChampionshipsWithChildList(sportId);

        if (championships != null) {
            // Favourites are applied before sorting. Each stored gId is looked up in the
            // repository tree, and ids without a reference are skipped. Flags are only ever set to
            // true here, never cleared.
            restoreFavorites();
            SportsSorter.sortBaseDataByOrderAndName(championships);
            for (Championship championship : championships) {
                // Tournaments and the child list are sorted only when the tournament list is
                // non-null.
                if (championship.getTournaments() != null) {
                    SportsSorter.sortBaseDataByOrderAndName(championship.getTournaments());
                    SportsSorter.sortBaseDataByOrderAndName(championship.getChildList());
                }
            }
        }
    }

    private void restoreFavorites() {
        for (String tId : FavoritesManager.getFavoriteTournamentGIds()) {
            TreeReferences references = SportsRepository.getInstance().getTournamentReference(tId);
            if (references != null) {
                Tournament tournament = references.getTournament();
                tournament.setFavorite(true);
            }
        }
    }

    void toggleTopTournamentFavorite(
            @NonNull View view,
            @NonNull TopTournament topTournament,
            @NonNull String gameName
    ) {
        TreeReferences tournamentReference = SportsRepository.getInstance()
                .getTournamentReference(topTournament.getTournamentId());
        // If the tournament is not in the repository tree, only the favourites store is changed,
        // in the same direction, and the top tournament's flag stays unchanged.
        if (tournamentReference != null) {
            Tournament tournament = tournamentReference.getTournament();
            // A selected view removes the favourite and an unselected one adds it; the view's own
            // selected state is not changed here.
            if (view.isSelected()) {
                removeFavorite(view, tournament);
                topTournament.setFavorite(false);
            } else {
                addFavorite(view, tournament, gameName);
                topTournament.setFavorite(true);
            }
        } else if (view.isSelected()) {
            FavoritesManager.removeFavoriteTournament(topTournament.getId(), topTournament.getTournamentId());
        } else {
            FavoritesManager.addFavoriteTournament(topTournament.getId(), topTournament.getTournamentId());
        }
    }

    void toggleTournamentFavorite(
            @NonNull View view,
            @NonNull Tournament tournament,
            @NonNull String gameName
    ) {
        // The direction is chosen from the view's selected state, as in
        // toggleTopTournamentFavorite.
        if (view.isSelected()) {
            removeFavorite(view, tournament);
        } else {
            addFavorite(view, tournament, gameName);
        }
    }

    MutableLiveData<List<Championship>> getChampionshipsLiveData() {
        if (championshipsLiveData == null) {
            championshipsLiveData = new MutableLiveData<>();
        }
        return championshipsLiveData;
    }


    public void refreshChampionships(String sportGid) {
        loadChampionships(sportGid);
        if (championships != null) {
            // postValue lets this run off the main thread. The fresh ArrayList keeps the adapter
            // from holding this field's list object, and a null load posts an empty list so the
            // screen shows its empty state.
            getChampionshipsLiveData().postValue(new ArrayList<>(
                    SportsSorter.sortBaseDataByOrderAndName(championships))
            );
        } else {
            getChampionshipsLiveData().postValue(new ArrayList<>());
        }
    }

    public LiveData<Integer> getFilterStatusLiveData() {
        return SportsRepository.getInstance().getStatusLiveData();
    }

    /**
     * Handles updates API events for championships.
     */
    void onUpdateEvent(@NonNull UpdateEvent event) {
        // Ignored until a first load has happened. The reload is not posted, so LiveData observers
        // see it only after the next refresh.
        if (championships == null) {
            return;
        }
        loadChampionships(event.getSportId());

    }

    /**
     * Adds a tournament to the user's favorites and logs the event.
     */
    private void addFavorite(View view,
                             Tournament tournament,
                             String gameName) {
        FavoritesManager.addFavoriteTournament(tournament.getId(), tournament.getGId());
        tournament.setFavorite(true);
        // Analytics records the sport name with match id 0 and isMatch false, marking a tournament
        // rather than a match.
        AppAnalytics.logAddToFavorite(
                BetEventParams.newBuilder().setSportName(gameName).setMatchId(0)
                        .setTournamentName(tournament.getName()).setIsMatch(false).build()
        );
    }

    private void removeFavorite(View view, Tournament tournament) {
        // Removal logs no analytics event.
        FavoritesManager.removeFavoriteTournament(tournament.getId(), tournament.getGId());
        tournament.setFavorite(false);

    }


    /**
     * Sets each championship's child list to null; the championships list itself is kept.
     */
    private void clearChildLists() {
        if (championships != null) {
            for (Championship championship : championships) {
                championship.setChildList(null);
            }
        }
    }
    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        getChampionshipsLiveData().removeObservers(owner);
        // Child lists are dropped each time the owner's observers are removed.
        clearChildLists();
    }
}
