/*
 * Shared base for the home view models that handles toggling favorite matches and starting the
 * update streams. onFavoriteClick flips the view's selected flag, records the new state and match
 * id in AppState, and goes through updateFavorite, as does setFavorite. updateFavorite changes
 * FavoritesManager and the favorite flag of the cached Match, if any. subscribeToUpdates starts
 * four fetches and is called by subclasses from their constructors.
 */
package com.selvetia.totogaming.application.home.viewmodel;

import app.core.SportsRepository;

import android.app.Application;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import app.util.FavoritesManager;

import app.analytics.AppAnalytics;
import app.analytics.BetEventParams;

import app.session.AppState;

public abstract class HomeBaseViewModel extends BaseMatchUpdateViewModel {

    public HomeBaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void onFavoriteClick(@NonNull View view, int matchId) {
        // The new state is the inverse of the view's current one, and the view is updated only
        // after storage and the cached match.
        boolean isSelected = !view.isSelected();
        AppState.getInstance().setState(new Pair<>(isSelected, matchId));
        updateFavorite(isSelected, matchId);
        view.setSelected(isSelected);
    }

    /**
     * Unlike onFavoriteClick, this leaves both the view and AppState unchanged.
     */
    public void setFavorite(boolean value, int matchId) {
        updateFavorite(value, matchId);
    }

    private void updateFavorite(boolean value, int matchId) {
        if (value) {
            addFavorite(matchId);
        } else {
            removeFavorite(matchId);
        }

        // Before any match load the map is null; the stored favorite still changes, only the
        // cached flag is skipped.
        if (matches != null) {
            Match match = matches.get(matchId);
            if (match != null) {
                match.setFavorite(value);
            }
        }
    }

    private void removeFavorite(int matchId) {
        FavoritesManager.removeFavoriteMatch(matchId);
    }

    private void addFavorite(int matchId) {
        BaseData sport = SportsRepository.getInstance().getSportByMatchId(matchId);
        // The analytics event is logged only when the sport is known, but the favorite is added
        // either way.
        if (sport != null)
            AppAnalytics.logAddToFavorite(BetEventParams.newBuilder()
                    .setSportName(sport.getName())
                    .setMatchId(matchId)
                    .setTransferFrom("")
                    .setIsMatch(true)
                    .build());
        FavoritesManager.addFavoriteMatch(matchId);
    }

    public void subscribeToUpdates() {
        fetchStakeUpdates();
        fetchMatchUpdate();
        fetchStakes();
        fetchStakeList();
    }
}
