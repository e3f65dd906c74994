/*
 * Drives the main home screen. It loads the live top events, top sports, favorite sports,
 * last-ten-minute sports and jackpots over REST, and also fills the lists from shared AppLiveData
 * once the connection flag is true. Home events go through updateEvents, which resolves each event
 * id to a cached Match, sets its default stake types and favorite flag, requests its updates under
 * id 145 and publishes grouped sport, market, tournament and match rows through items. Stake
 * updates that reveal an inactive or blocked match clear the map and reload the matches.
 */
package com.selvetia.totogaming.application.home.viewmodel;

import app.core.AppConfig;
import app.core.AppPreferences;
import app.core.AppLiveData;
import app.core.SportsRepository;
import app.core.StakeUtils;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import grouping.MatchGrouper;

import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.rest.data.request.BasePayload;
import com.selvetia.totogaming.model.rest.data.request.matches.GetTopSportRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.home.HomeEvent;
import com.selvetia.totogaming.model.rest.data.response.home.TopSport;
import com.selvetia.totogaming.model.rest.data.response.jackpot.JackpotResponse;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.util.CollectionUtils;
import app.util.FavoritesManager;

import java.util.ArrayList;
import java.util.List;

import collection.IntResourceMap;

import app.alleto.JalveDorManager;

import api.ApiClient;
import api.PreMatchFeedApiFactory;

import app.jackpot.Response;
import app.jackpot2.JackpotManager;

public final class HomeViewModel extends HomeBaseViewModel {

    /**
     * Fed by the home events and the connection flag; each handler removes the other trigger's
     * source after its first successful fill.
     */
    private final MediatorLiveData<List<BaseData>> items;

    private final MediatorLiveData<List<TopSport>> sportsUpdates;

    /**
     * Although built as a MediatorLiveData, it gets no sources and is set only by
     * handleTopSportsResponse.
     */
    private final MutableLiveData<List<TopSport>> topSports;

    private final MutableLiveData<List<JackpotResponse>> jackpots;

    private final MutableLiveData<List<TopSport>> sportsData;

    private final MutableLiveData<List<TopSport>> lastTenMinuteSports = new MutableLiveData<>();

    /**
     * This is the same list instance published through items, so clearMatches empties the list
     * that items holds.
     */
    @Nullable
    private ArrayList<BaseData> sportItems;

    /**
     * Stays null until updateEvents runs; refreshSelection does nothing before then.
     */
    @Nullable
    private List<Match> homeMatches;

    public HomeViewModel(@NonNull Application application) {
        super(application);
        items = new MediatorLiveData<>();
        jackpots = new MediatorLiveData<>();
        sportsUpdates = new MediatorLiveData<>();
        topSports = new MediatorLiveData<>();
        sportsData = new MutableLiveData<>();
        observeStakeLiveData();
        observeSources();
        subscribeToUpdates();
    }

    @NonNull
    private List<Integer> toIntegerList(@NonNull int[] array) {
        List<Integer> list = new ArrayList<>(array.length);
        for (int val : array) {
            list.add(val);
        }
        return list;
    }

    private void updateEvents(@NonNull List<HomeEvent> items) {
        // Replaced on each call, so only the latest event list counts.
        homeMatches = new ArrayList<>();
        for (HomeEvent item : items) {
            if (item != null) {
                Match match = SportsRepository.getInstance().getMatchById(item.getId());
                BaseData data = SportsRepository.getInstance().getSportByMatchId(item.getId());
                if (match != null) {
                    // The match returned by cacheMatch is the one changed and listed, not the
                    // repository instance.
                    match = cacheMatch(match);
                    // Default stake types are set only when the match's sport and its GId are
                    // known; otherwise the match keeps its current ones.
                    if (data != null && data.getGId() != null) {
                        match.setDefaultStakeType(toIntegerList(StakeUtils.getIdArray(getApplication(), data.getGId())));
                    }
                    match.setFavorite(FavoritesManager.isFavoriteMatch(match.getId()));
                    homeMatches.add(match);
                }
            }
        }
        // Matches are requested before the rows are built, so the published list is based on the
        // matches already resolved here.
        requestMatchesFor(homeMatches, 145, false, true, true, true);
        getItems().setValue(buildItems(homeMatches));
    }

    private List<Match> filterMatchesByTournament(@NonNull List<Match> items, Tournament tournament) {
        List<Match> result = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            Match match = items.get(i);
            // Null matches are skipped, and a match belongs to a tournament when its tournament id
            // string equals the tournament's GId.
            if (match == null) {
                continue;
            }
            String tournamentId = match.getTournamentId();
            if (tournamentId != null && tournamentId.equals(tournament.getGId())) {
                result.add(match);
            }
        }
        return result;
    }

    @NonNull
    private List<BaseData> buildItems(@NonNull List<Match> items) {
        // For each sport the rows are the sport, its market, then each tournament whose repository
        // sport has the same GId with its matches; sports S1 and S2 with T1 under S1 give [S1, M1,
        // T1, T1's matches, S2, M2].
        sportItems = new ArrayList<>();
        List<Sport> uniqueSports = MatchGrouper.getSports(items);
        List<Tournament> uniqueTournaments = MatchGrouper.extractTournaments(items);

        for (Sport sport : uniqueSports) {
            if (sport == null) continue;
            sportItems.add(sport);
            Market dummyMarket = MatchGrouper.createMarket(getApplication(), sport);
            sportItems.add(dummyMarket);
            for (Tournament tournament : uniqueTournaments) {
                // A tournament whose sport is not found in the repository matches no sport, so it
                // and its matches are left out.
                BaseData baseData = SportsRepository.getInstance().getSportByTournamentGId(tournament.getGId());
                if (baseData != null && sport.getGId() != null && sport.getGId().equals(baseData.getGId())) {
                    sportItems.add(tournament);
                    List<Match> matches = filterMatchesByTournament(items, tournament);
                    // The market is attached only when the tournament has more than one match; a
                    // single-match tournament's championship is left unchanged.
                    if (matches.size() > 1) {
                        Championship championship = SportsRepository.getInstance().getChampionshipByMatchId(matches.get(0).getId());
                        if (championship != null) {
                            championship.setMarket(dummyMarket);
                        }
                    }
                    sportItems.addAll(matches);
                }
            }
        }
        return sportItems;
    }

    /**
     * Success with null or empty data leaves sportsData unchanged, failure shows the server
     * message, and a null response does nothing.
     */
    private void handleSportsResponse(ResponseData<List<TopSport>> response) {
        if (response != null) {
            if (response.isSuccess()) {
                if (response.getData() != null && !response.getData().isEmpty()) {
                    getSportsData().setValue(response.getData());
                }
            } else {
                showError(response.getMessage());
            }
        }
    }

    /**
     * The shared jackpot value is set even when the data is null; amounts are applied only for
     * non-null data.
     */
    private static void handleJackpotResponse(ResponseData<List<JackpotResponse>> data) {
        AppLiveData.getInstance().getJackpots().setValue(data.getData());
        if (data.getData() != null) {
            JackpotManager.getInstance().applyAmounts(data.getData(), null);
        }
    }

    private static void onJackpotError(@NonNull Throwable error) {
        // Jackpot loading errors are ignored.
    }

    private void handleTopSportsResponse(ResponseData<List<TopSport>> response) {
        if (response != null) {
            if (response.isSuccess()) {
                if (response.getData() != null && !response.getData().isEmpty()) {
                    getTopSports().setValue(response.getData());
                }
            } else {
                showError(response.getMessage());
            }
        }
    }

    private void handleMatchesResponse(ResponseData<List<HomeEvent>> response) {
        if (response != null && response.isSuccess() && response.getData() != null) {
            List<HomeEvent> matchesList = response.getData();
            updateEvents(matchesList);
        }
    }

    /**
     * Home events are applied only once connected, after which the connection source is dropped
     * from items so onLiveMatchesChanged stops firing.
     */
    private void onMatchesChanged(MutableLiveData<Boolean> isConnected, @NonNull List<HomeEvent> events) {
        if (isConnected.getValue() != null && isConnected.getValue()) {
            updateEvents(events);
            items.removeSource(isConnected);
        }
    }

    /**
     * Runs on any change of the connection flag; if home events are already present they are
     * applied and the home events source is dropped.
     */
    private void onLiveMatchesChanged(Boolean isConnected) {
        if (AppLiveData.getInstance().getHomeEvents().getValue() != null) {
            updateEvents(AppLiveData.getInstance().getHomeEvents().getValue());
            items.removeSource(AppLiveData.getInstance().getHomeEvents());
        }
    }

    /**
     * Top sports are pushed only when they exist and the flag is true; the connection source is
     * dropped once connected even with no sports, leaving onTopSportsChanged to handle a later
     * arrival.
     */
    private void onSportsChanged(MutableLiveData<Boolean> isConnected, Boolean update) {
        if (AppLiveData.getInstance().getTopSports().getValue() != null && isConnected.getValue() != null && isConnected.getValue()) {
            setTopSports(AppLiveData.getInstance().getTopSports().getValue());
        }

        if (isConnected.getValue() != null && isConnected.getValue()) {
            sportsUpdates.removeSource(isConnected);
        }
    }

    private void onTopSportsChanged(MutableLiveData<Boolean> isConnected, List<TopSport> sports) {
        if (isConnected.getValue() != null && isConnected.getValue()) {
            // The current shared value is read, which is the same value the source just delivered.
            setTopSports(AppLiveData.getInstance().getTopSports().getValue());
            sportsUpdates.removeSource(AppLiveData.getInstance().getTopSports());
        }
    }

    /**
     * Only the first stake's match is checked, so stakes on matches 7 and 9 test match 7 alone.
     */
    private boolean hasInactiveMatch(@NonNull List<Stake> stakes) {
        if (!CollectionUtils.isNullOrEmptyList(stakes) && matches != null) {
            Match match = matches.get(stakes.get(0).getMatchId());
            return (match != null) && (!match.isActive() || match.isBetBlocked() || match.hasInactiveStake());
        }
        return false;
    }

    private void observeSources() {
        MutableLiveData<Boolean> isConnected = AppLiveData.getInstance().getConnectedFlag();

        items.addSource(AppLiveData.getInstance().getHomeEvents(), homeEvents -> onMatchesChanged(isConnected, homeEvents));

        items.addSource(isConnected, this::onLiveMatchesChanged);

        sportsUpdates.addSource(isConnected, sports -> onSportsChanged(isConnected, sports));

        sportsUpdates.addSource(AppLiveData.getInstance().getTopSports(), sports -> onTopSportsChanged(isConnected, sports));
    }

    private void setTopSports(List<TopSport> topSportList) {
        getSportsUpdates().setValue(topSportList);
    }

    @Override
    public void clearMatches() {
        super.clearMatches();
        if (sportItems != null) {
            sportItems.clear();
            sportItems = null;
        }
    }

    @Override
    public void refreshSelection(@NonNull Stake updatedStake) {
        // Nothing is refreshed until matches have been loaded and cached.
        if (homeMatches == null || matches == null) {
            return;
        }

        for (int i = 0; i < matches.size(); i++) {
            final Match match = matches.valueAt(i);
            for (Stake stake : match.getStakes()) {
                if (updatedStake.getId() == stake.getId()) {
                    // Each cached stake with the updated stake's id takes its selected flag from
                    // the result of addIfSameId.
                    stake.setSelected(JalveDorManager.getInstance().addIfSameId(stake));
                }
            }
        }
    }

    public void loadSportsData() {
        execute(PreMatchFeedApiFactory.createPreMatchFeedApi().getFavoriteSports(new BasePayload()), this::handleSportsResponse);
    }

    /**
     * Loads every home section list: the home matches and the sport tabs of the top, expert and
     * last-ten-minute sections.
     */
    public void loadData(boolean readOnly) {
        loadMatches(readOnly);
        loadTopSports();
        loadSportsData();
        execute(PreMatchFeedApiFactory.createPreMatchFeedApi().getSportLastTenMinute(new BasePayload()), this::handleLastTenMinuteSportsResponse);
    }

    private void handleLastTenMinuteSportsResponse(ResponseData<List<TopSport>> response) {
        if (response != null) {
            if (response.isSuccess()) {
                // Unlike the other handlers, this one publishes null or empty data as well.
                lastTenMinuteSports.setValue(response.getData());
            } else {
                showError(response.getMessage());
            }
        }
    }

    public MutableLiveData<List<TopSport>> getLastTenMinuteSports() {
        return lastTenMinuteSports;
    }

    public void loadJackpots() {
        // User id 0 is sent when there is no user data or settings.
        int userId = 0;
        if (AppConfig.getInstance().getUserData() != null && AppConfig.getInstance().getUserData().getUserSettings() != null) {
            userId = AppConfig.getInstance().getUserData().getUserSettings().getUserID();
        }
        // Errors go to onJackpotError and are ignored, so the shared jackpots keep their last
        // value.
        subscribeWithErrors(
                ApiClient.getAccountService().getJackpotDetails(314, AppPreferences.getLanguageId(), userId),
                HomeViewModel::handleJackpotResponse,
                HomeViewModel::onJackpotError);
    }

    public MutableLiveData<List<TopSport>> getTopSports() {
        return topSports;
    }

    public void loadTopSports() {
        execute(PreMatchFeedApiFactory.createPreMatchFeedApi().getTopSportsList(new GetTopSportRequest()), this::handleTopSportsResponse);
    }

    public MutableLiveData<List<TopSport>> getSportsData() {
        return sportsData;
    }

    public void loadMatches(boolean live) {
        // The mode is stored first so that the reload in onMatchUpdate and updateStakes reuses it.
        readOnly = live;
        execute(PreMatchFeedApiFactory.createPreMatchFeedApi().getTopEventsLive(new BasePayload()), this::handleMatchesResponse);
    }

    public MutableLiveData<List<BaseData>> getItems() {
        return items;
    }

    public MutableLiveData<List<TopSport>> getSportsUpdates() {
        return sportsUpdates;
    }

    @Override
    protected void onMatchesUpdated(@NonNull IntResourceMap<Match> matches) {
        // Drops the 144 subscription once the matches arrive.
        removeSubscription(144);
    }

    public void onMatchUpdate(@NonNull UpdateEvent event) {
        // Reloads only for a live, already-created event on a match that is cached here, using the
        // current mode.
        if (matches != null && event.isLive() && !event.isCreated() && matches.containsKey(event.getMatchId())) {
            loadMatches(readOnly);
        }
    }

    public void setLive(boolean isLive) {
        this.readOnly = isLive;
    }

    /**
     * The home screen's onStop drops the socket listeners; a section list arriving after a resume
     * registers them again (each channel is keyed by this view model, so repeats replace).
     */
    public void onSportMatchesLoaded() {
        subscribeToUpdates();
    }

    public void onLastTenMinuteLoaded() {
        subscribeToUpdates();
    }

    /**
     * A section header shows its open state through the header view's selected flag.
     */
    public void toggleSection(@NonNull View view, int productId) {
        view.setSelected(!view.isSelected());
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        getSportsUpdates().removeObservers(owner);
        getItems().removeObservers(owner);
        getTopSports().removeObservers(owner);
    }

    @Override
    protected void updateStakes(@NonNull Response<ResponseModel<List<Stake>>> response) {
        // The base handling runs first; the response body is then assumed non-null.
        super.updateStakes(response);
        final ResponseModel<List<Stake>> body = response.getBody();
        if (hasInactiveMatch(body.getData())) {
            // The cache is cleared before the reload so stale matches are gone until the new list
            // arrives.
            if (matches != null) {
                matches.clear();
            }
            loadMatches(readOnly);
        }
    }
}
