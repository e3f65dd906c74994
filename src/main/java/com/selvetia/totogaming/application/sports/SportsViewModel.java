/*
 * Loads and relays the data behind the pre-match sports screen: it passes filter bounds to
 * SportsRepository, fetches super tips and top tournaments from the pre-match feed API, and
 * toggles favourite tournaments. Most results are written into the shared AppLiveData and
 * SportsRepository singletons rather than kept here, so any observer of those sees the same
 * values. Its own two LiveData fields are created lazily on first access.
 */
package com.selvetia.totogaming.application.sports;

import app.core.AppConfig;
import app.core.AppLiveData;
import app.core.AppPreferences;
import app.core.SportsRepository;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.LiveTopEventPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.peltalix.PeltaLixMatch;
import com.selvetia.totogaming.model.websocket.data.TreeReferences;
import com.selvetia.totogaming.model.websocket.data.response.LiveTopEvent;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;

import app.util.FavoritesManager;

import api.PreMatchFeedApiFactory;

import java.util.List;
import java.util.TimeZone;

import io.reactivex.Single;

public final class SportsViewModel extends BaseViewModel {

    /**
     * Filled by refreshSports; its observers for an owner are dropped in removeObservers.
     */
    private MutableLiveData<List<Sport>> sportsLiveData;
    private MutableLiveData<Integer> eventCountLiveData;

    public SportsViewModel(Application application) {
        super(application);
    }

    public LiveData<Integer> getFilterStatusLiveData() {
        return SportsRepository.getInstance().getStatusLiveData();
    }

    void applyFilter(List<Long> bounds) {
        SportsRepository.getInstance().onSportsLoaded(bounds);
    }

    void refreshSports() {
        // postValue lets this run off the main thread; observers get the snapshot later on the
        // main thread.
        getSportsLiveData().postValue(
            SportsRepository.getInstance().getSportsSnapshot()
        );
    }

    void loadSuperTips() {
        // Errors are swallowed, so the counter and the super-tip matches keep their last values.
        subscribeWithErrors(createSuperTipsCall(), this::onSuperTipsLoaded, SportsViewModel::ignoreError);
    }

    MutableLiveData<Integer> getEventCountLiveData() {
        if (eventCountLiveData == null) eventCountLiveData = new MutableLiveData<>();
        return eventCountLiveData;
    }

    void loadTopTournaments() {
        // The fetched list goes to onTopTournamentsLoaded, which flags favourites before
        // publishing it.
        execute(PreMatchFeedApiFactory.createPreMatchFeedApi().getFavoriteChampionships(
            new LiveTopEventPayload(
                AppPreferences.getLanguageId(),
                314
            )
        ), this::onTopTournamentsLoaded);
    }

    private void onSuperTipsLoaded(ResponseData<List<PeltaLixMatch>> response) {
        // Only a successful response updates anything; a response of 4 matches sets the counter to
        // 4.
        if (response.isSuccess()) {
            AppLiveData.getInstance().getPeltaLixMatches().postValue(response.getData());
            getEventCountLiveData().setValue(response.getData().size());
        }
    }

    private void onTopTournamentsLoaded(List<TopTournament> tournaments) {
        markFavorites(tournaments);

        AppLiveData.getInstance()
        .getTopTournaments()
        .setValue(tournaments);
    }

    void toggleFavorite(View view, TopTournament tournament) {
        // A selected view means the tournament is already a favourite, so the tap removes it.
        if (view.isSelected()) {
            removeFavorite(tournament);
        } else {
            addFavorite(tournament);
        }
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        // Sports observers for this owner are dropped after the base class has removed its own.
        super.removeObservers(owner);
        getSportsLiveData().removeObservers(owner);
    }

    private static void ignoreError(Throwable ignored) {
    }

    private MutableLiveData<List<Sport>> getSportsLiveData() {
        if (sportsLiveData == null) sportsLiveData = new MutableLiveData<>();
        return sportsLiveData;
    }

    private Single<ResponseData<List<PeltaLixMatch>>> createSuperTipsCall() {
        // The time zone is sent as the raw UTC offset in whole hours
        return PreMatchFeedApiFactory.createPreMatchFeedApi().getPeltaLixEvents(
            AppPreferences.getLanguageId(),
            314,
            (int) (TimeZone.getDefault().getRawOffset() / 3_600_000L),
            AppConfig.getInstance().getLanguageCode()
        );
    }

    private void addFavorite(TopTournament tournament) {
        // The favourite is recorded under both ids, then set on the repository's tree copy if one
        // exists and on the carousel item itself.
        String tournamentId = tournament.getTournamentId();
        FavoritesManager.addFavoriteTournament(tournament.getId(), tournamentId);
        TreeReferences ref =
            SportsRepository.getInstance().getTournamentReference(tournamentId);
        if (ref != null) {
            ref.getTournament().setFavorite(true);
        }
        tournament.setFavorite(true);
    }

    private void removeFavorite(TopTournament tournament) {
        FavoritesManager.removeFavoriteTournament(tournament.getId(), tournament.getTournamentId());
        TreeReferences ref =
            SportsRepository.getInstance().getTournamentReference(tournament.getTournamentId());
        if (ref != null) {
            ref.getTournament().setFavorite(false);
        }
        tournament.setFavorite(false);
    }

    // Flags the stored favourite tournaments before the list is published
    private void markFavorites(List<TopTournament> tournaments) {
        // Each stored id is checked against every item; null ids and items that are not
        // TopTournament are skipped, and matching compares int values.
        for (Integer favId : FavoritesManager.getFavoriteTournamentIds()) {
            for (LiveTopEvent item : tournaments) {
                if (item instanceof TopTournament && favId != null && favId.intValue() == item.getId()) {
                    ((TopTournament) item).setFavorite(true);
                }
            }
        }
        // Posting the list here is what feeds the fragment's carousel observer.
        AppLiveData.getInstance().postLiveTopEvents(tournaments);
    }
}
