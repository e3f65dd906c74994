/*
 * Keeps a toggle view and FavoritesManager in step for one match. The view's selected flag decides
 * the direction, and both the flag and the stored favorite are then flipped together. The match is
 * stored by the owning fragment.
 */
package com.selvetia.totogaming.application.details.sections;

import android.app.Application;
import android.view.View;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import app.util.FavoritesManager;

public final class MatchDetailMainInfoViewModel extends BaseViewModel {

    private Match match;

    public MatchDetailMainInfoViewModel(Application application) {
        super(application);
    }

    private void addFavorite(View view, int matchId) {
        view.setSelected(true);
        FavoritesManager.addFavoriteMatch(matchId);
    }

    private void removeFavorite(View view, int matchId) {
        view.setSelected(false);
        FavoritesManager.removeFavoriteMatch(matchId);
    }

    /**
     * The view's current selected state is the only input here: selected means the match is
     * already a favorite, so selected=true leads to setSelected(false) and
     * removeFavoriteMatch(matchId), and the reverse when not selected.
     */
    void toggleFavorite(View view, int matchId) {
        if (view.isSelected()) {
            removeFavorite(view, matchId);
        } else {
            addFavorite(view, matchId);
        }
    }

    public void setMatch(Match match) {
        this.match = match;
    }
}
