/*
 * Gathers every match with live TV from the configured sports into an id-keyed map, publishes it
 * as a list, and keeps the stored matches current as updates arrive. loadStreamingGames sets the
 * stake type, builds and publishes the list, then starts the inherited fetches. The overridden
 * callbacks onMatchesUpdated and onMatchStored merge fresh data into matches already stored,
 * matched by id. removeObservers detaches the given owner and clears the map.
 */
package com.selvetia.totogaming.application.esport.types.dialog;

import app.core.SportsRepository;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.Constants;
import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.util.CollectionUtils;

import java.util.List;

import collection.IntResourceMap;

public final class StreamingGameListViewModel extends BaseMatchUpdateViewModel {

    /**
     * Created on first use by getLiveMatches; reading it through that method means callers never
     * see null.
     */
    private MutableLiveData<List<Match>> liveMatches;

    public StreamingGameListViewModel(@NonNull Application application) {
        super(application);
        observeFavorites();
        observeStakeLiveData();
    }

    private void loadAllData() {
        fetchStakeUpdates();
        fetchMatchUpdate();
        fetchStakes();
        fetchStakeList();
    }

    private void loadLiveMatches() {

        // The map is kept between loads: ids from an earlier load stay until it is cleared, and a
        // match found again overwrites its entry.
        if (matches == null) {
            matches = new IntResourceMap<>();
        }

        for (int i = 0; i < Constants.sportIds.length; i++) {
            final Sport sport = SportsRepository.getInstance().getSport(Constants.sportIds[i], true);
            if (sport == null) {
                continue;
            }

            final List<Championship> championships = sport.getChampionships();
            if (CollectionUtils.isNullOrEmptyList(championships)) {
                continue;
            }

            for (final Championship championship : championships) {
                final List<Tournament> tournaments = championship.getTournaments();
                if (CollectionUtils.isNullOrEmptyList(tournaments)) {
                    continue;
                }

                for (final Tournament tournament : tournaments) {
                    final List<Match> tournamentMatches = tournament.getMatches();
                    if (CollectionUtils.isNullOrEmptyList(tournamentMatches)) {
                        continue;
                    }

                    for (Match match : tournamentMatches) {
                        if (match == null) {
                            continue;
                        }

                        if (!match.isHasLiveTv()) {
                            continue;
                        }

                        // Keyed by match id, so a match listed in two tournaments ends up as one
                        // entry holding the object seen last.
                        matches.put(match.getId(), match);
                    }
                }
            }
        }

        // setValue delivers to active observers at once and must run on the main thread.
        getLiveMatches().setValue(CollectionUtils.toList(matches));
        // Passes the map itself, so each stored match is looked up by its own id.
        onMatchesUpdated(matches);
    }

    @NonNull
    MutableLiveData<List<Match>> getLiveMatches() {
        if (liveMatches == null) {
            liveMatches = new MutableLiveData<>();
        }
        return liveMatches;
    }

    @Override
    protected void onMatchesUpdated(@NonNull IntResourceMap<Match> matches) {
        // Entries that are null, lack live TV or have an id not already stored are skipped, so an
        // update never adds a new row; before the first load nothing is merged.
        for (int i = 0; i < matches.size(); i++) {

            final Match match = matches.valueAt(i);
            if (match == null) {
                continue;
            }

            if (!match.isHasLiveTv()) {
                continue;
            }

            if (this.matches != null) {
                final Match m = this.matches.get(match.getId());
                if (m == null) { continue; }

                m.update(match);
            }
        }
    }

    @Override
    protected void onMatchStored(@NonNull Match match) {
        if (matches != null) {
            final Match m = matches.get(match.getId());
            if (m == null) { return; }
            m.update(match);
        }
    }

    @Override
    public void removeObservers(@NonNull final LifecycleOwner owner) {
        super.removeObservers(owner);
        getLiveMatches().removeObservers(owner);
        // Emptying the map means a later load starts from the repository alone.
        clearMatches();
    }

    public void loadStreamingGames() {
        applyStakeTypeName("ba80e3e7-817c-4d2c-9248-10faf87ba3e0");
        // Matches are loaded and published before the fetches start.
        loadLiveMatches();
        loadAllData();
    }
}
