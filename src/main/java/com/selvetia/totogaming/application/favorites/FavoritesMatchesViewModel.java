/*
 * Builds the favorites screen data. refresh reads the stored favorite match and tournament ids,
 * turns tournament gIds into TopTournament rows straight from the repository, and requests the
 * favorite matches; onMatchesLoaded then groups the reply into Sport and Tournament lists. Four
 * socket listeners, keyed by this object's hashCode, then patch the cached matches as match
 * updates, created stakes, deleted stakes and factor changes arrive. Toggling a match or
 * tournament writes the stored favorites and runs refresh again. removeObservers drops the
 * listeners and clears their callback fields, and that is what lets a later refresh register them
 * anew.
 */
package com.selvetia.totogaming.application.favorites;

import app.core.SportsRepository;
import app.core.StakeUtils;
import app.alleto.JalveDorManager;
import app.jackpot.Response;
import app.jackpot.ResponseCallback;
import app.jackpot.WebSocketClient;
import app.util.DebugLog;
import app.util.SportIconMapper;
import app.util.SportsSorter;
import app.util.StakeProfitUpdater;

import android.app.Application;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.websocket.data.TreeReferences;
import com.selvetia.totogaming.model.websocket.data.payload.BasePayload;
import com.selvetia.totogaming.model.websocket.data.payload.MatchPayload;
import com.selvetia.totogaming.model.websocket.data.payload.MatchSubscribe;
import com.selvetia.totogaming.model.websocket.data.payload.MatchesV1Payload;
import com.selvetia.totogaming.model.websocket.data.payload.SubscribeItem;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import com.fasterxml.jackson.core.type.TypeReference;

import collection.IntResourceMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * View model for the favorites screen. It rebuilds the sport and tournament tree from the ids in
 * app.util.FavoritesManager, and keeps every loaded match in matchCache by id so that pushed socket updates
 * can change those same objects in place.
 */
public final class FavoritesMatchesViewModel extends BaseMatchUpdateViewModel {
    /**
     * The four LiveData fields stay null until their getters create them, so read them only
     * through the getters.
     */
    private MutableLiveData<List<Sport>> sportsData;
    private MutableLiveData<List<TopTournament>> topTournamentsData;
    private MutableLiveData<Integer> tournamentVisibility;
    private MutableLiveData<Integer> favoritesVisibility;
    /**
     * The four callback fields double as registration flags: a non-null value makes the matching
     * fetch method return at once, and removeObservers sets them back to null.
     */
    private ResponseCallback<ResponseModel<List<Stake>>> favoriteStakesCallback;
    private ResponseCallback<ResponseModel<Match>> matchUpdatesCallback;
    private ResponseCallback<ResponseModel<List<Stake>>> deletedStakesCallback;
    private ResponseCallback<ResponseModel<List<Stake>>> stakesCallback;
    /**
     * Stake type ids sent with the last match request; onMatchesLoaded gives this list to every
     * loaded match, so subscribeMatches sets it before the request goes out.
     */
    private List<Integer> defaultStakeTypes;

    /**
     * Expanded state per sport id, set by setSportExpanded and read only when addMatchToSports
     * creates a Sport, so it outlives the sports list rebuilt on each load.
     */
    private final SparseBooleanArray expandedSports = new SparseBooleanArray();
    private final IntResourceMap<Match> matchCache = new IntResourceMap<>();
    /**
     * Replaced with a new list on every match reply, so sports from an earlier load never carry
     * over.
     */
    private List<Sport> sportsList = new ArrayList<>();

    public FavoritesMatchesViewModel(Application application) {
        super(application);
    }

    /**
     * Calling refresh again registers nothing twice, because each fetch method returns early while
     * its callback field is set; only the match request and the tournament rows are redone. The
     * loading flag is cleared right after the calls are issued, not when the match reply arrives.
     */
    public void refresh() {
        setLoading(true);
        loadFavoriteMatches();
        loadFavoriteTournaments(app.util.FavoritesManager.getFavoriteTournamentGIds());
        fetchStakeUpdates();
        fetchMatchUpdate();
        fetchStakes();
        fetchStakeList();
        setLoading(false);
    }

    /**
     * Builds one row per gId the repository still knows and skips unknown ones. The championship
     * name goes into the home team name and the tournament name into the away team name. Only
     * input index 0 is marked current. For example, with gIds [a, b] where a is unknown, the
     * result is one row for b, and no row is current.
     */
    private void loadFavoriteTournaments(List<String> tournamentGIds) {
        final List<TopTournament> tournaments = new ArrayList<>();

        for (int i = 0; i < tournamentGIds.size(); i++) {
            final String tournamentGId = tournamentGIds.get(i);
            final TreeReferences treeReferences = SportsRepository.getInstance().getTournamentReference(tournamentGId);

            if (treeReferences == null) {
                continue;
            }

            final TopTournament topTournament = new TopTournament();
            topTournament.setHomeTeamName(treeReferences.getChampionship().getName());

            final BaseData tournament = treeReferences.getTournament();
            topTournament.setAwayTeamName(tournament.getName());

            final BaseData sport = treeReferences.getSport();
            topTournament.setSportIcon(SportIconMapper.getSportIcon(sport.getId()));

            topTournament.setFavorite(true);
            topTournament.setTournamentId(tournament.getGId());
            topTournament.setSportId(sport.getId());
            topTournament.setId(tournament.getId());

            if (i == 0) {
                topTournament.setCurrentItem(true);
            }

            tournaments.add(topTournament);
        }

        // setValue rather than postValue, so this must run on the main thread; an empty list hides
        // the tournament section.
        getTopTournamentsData().setValue(tournaments);
        getTournamentVisibility().setValue(tournaments.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Files one match under its sport and tournament in sportsList, creating either level the
     * first time its gId is seen, and gives the match a Market for the chosen stake type. A match
     * no longer in the stored favorites, or whose sport or tournament the repository cannot find,
     * is not placed and gets no Market, though onMatchesLoaded still caches it.
     */
    private void addMatchToSports(final Match match) {
        if (!app.util.FavoritesManager.getFavoriteMatchIds().contains(match.getId())) {
            return;
        }

        final Sport sportReference = SportsRepository.getInstance().getSportByMatchId(match.getId());
        final Tournament tournamentReference = SportsRepository.getInstance().getTournamentById(match.getId());

        if (sportReference == null || tournamentReference == null) {
            return;
        }

        final int stakeTypeId;
        final String[] stakeTitleArray;

        if (TextUtils.isEmpty(match.getAwayCompetitorName())) {
            // Matches with no opponent
            stakeTypeId = getApplication().getResources().getInteger(R.integer.winner);
            stakeTitleArray = getApplication().getResources().getStringArray(R.array.stake_80);
        } else {
            // Matches with two opponents
            stakeTypeId = StakeUtils.getFirstId(getApplication(), sportReference.getGId());
            stakeTitleArray = StakeUtils.getStakeNames(getApplication(), stakeTypeId);
        }

        // The translated titles serve both the Market and, for a new sport, the sport's stake
        // header, so both show the same names.
        final String[] stakeTitles = StakeUtils.translateAll(stakeTitleArray);
        final Market marketWithMatchId = new Market(getApplication(), stakeTitles, stakeTypeId);
        // Sports are matched by gId. A second favorite match of a sport already at index 2 gives
        // sportIndex 2 and lands in the else branch, which reuses that Sport.
        final int sportIndex = indexOfSport(sportReference, sportsList);

        if (sportIndex == -1) {
            Sport newSport = new Sport();
            {
                newSport.setGId(sportReference.getGId());
                newSport.setId(sportReference.getId());
                newSport.setName(sportReference.getName());
                newSport.setOrder(sportReference.getOrder());
                newSport.setStakes(stakeTitles);
                // A sport with no recorded state starts expanded, because the default passed to
                // get is true.
                newSport.setFavoriteExpanded(expandedSports.get(sportReference.getId(), true));
            }

            Tournament newTournament = new Tournament();
            {
                newTournament.setName(tournamentReference.getName());
                newTournament.setGId(tournamentReference.getGId());
                newTournament.setOrder(tournamentReference.getOrder());
                newTournament.setComments(tournamentReference.getComments());
                newTournament.addMatch(match);
            }
            newSport.addTournament(newTournament);
            sportsList.add(newSport);
            match.setMarket(marketWithMatchId);
        } else {
            final Sport sport = sportsList.get(sportIndex);
            final int tournamentIndex = indexOfTournament(tournamentReference, sport.getTournaments());

            if (tournamentIndex == -1) {
                Tournament newTournament = new Tournament();

                {
                    newTournament.setName(tournamentReference.getName());
                    newTournament.setGId(tournamentReference.getGId());
                    newTournament.setOrder(tournamentReference.getOrder());
                    newTournament.setComments(tournamentReference.getComments());
                    newTournament.addMatch(match);
                    match.setMarket(marketWithMatchId);
                }

                sport.addTournament(newTournament);
            } else {
                final List<Tournament> tournaments = sport.getTournaments();
                if (tournaments != null) {
                    tournaments.get(tournamentIndex).addMatch(match);
                    match.setMarket(marketWithMatchId);
                }
            }
        }
    }

    /**
     * Linear search by gId. It returns -1 when either argument is null, or when the sport's gId is
     * null, even if an entry with a null gId exists.
     */
    private static int indexOfSport(final Sport sport, final List<Sport> sportList) {
        if (sport == null || sportList == null) {
            return -1;
        }

        for (int i = 0; i < sportList.size(); i++) {
            final Sport item = sportList.get(i);
            if (sport.getGId() != null && sport.getGId().equals(item.getGId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same gId search as indexOfSport, over one sport's tournaments; a null list also gives -1.
     */
    private static int indexOfTournament(Tournament tournament, List<Tournament> tournamentList) {
        if (tournament == null || tournamentList == null) {
            return -1;
        }

        for (int i = 0; i < tournamentList.size(); i++) {
            final Tournament item = tournamentList.get(i);
            if (tournament.getGId() != null && tournament.getGId().equals(item.getGId())) {
                return i;
            }
        }
        return -1;
    }

    private void collectMatchIds(final List<Match> matches) {
        final List<Integer> matchIds = new ArrayList<>(matches.size());
        for (final Match match : matches) {
            if (match != null) {
                matchIds.add(match.getId());
            }
        }
    }

    private void loadFavoriteMatches() {
        loadMatches(app.util.FavoritesManager.getFavoriteMatchIds());
    }

    /**
     * An empty id list never reaches the socket. It hides the favorites section and posts a null
     * sports list, which observers of getSportsData must handle.
     */
    private void loadMatches(final List<Integer> availableMatchIds) {
        if (availableMatchIds.isEmpty()) {
            getFavoritesVisibility().postValue(View.GONE);
            getSportsData().postValue(null);
        } else {
            subscribeMatches(availableMatchIds);
        }
    }

    /**
     * Asks for the unique market ids of these matches plus stake type 80. The list returned by
     * getUniqueMarketIds must accept add, or this line throws. The request is built under id 151,
     * the same id onMatchesLoaded cancels.
     */
    private void subscribeMatches(List<Integer> matchIds) {
        defaultStakeTypes = StakeUtils.getUniqueMarketIds(getApplication(), matchIds);
        defaultStakeTypes.add(80);

        BasePayload payload = new MatchesV1Payload.Builder(151)
                .setMatchIds(matchIds)
                .setStakeTypeIds(defaultStakeTypes)
                .setStakesCount(true)
                .setStakes(true)
                .setSubscribe(true)
                .setStakeTypes(true)
                .buildMatches();
        SportsRepository.getInstance().fetchMatches(payload, this::onMatchesLoaded);
    }

    /**
     * Rebuilds state from the reply. The cache is cleared first, so matches dropped from favorites
     * stop taking pushed updates, and sportsList is replaced before the loop. Null entries are
     * logged and skipped. Every other match is marked favorite, given the requested stake types
     * and cached under its id, whether or not addMatchToSports placed it in the tree.
     */
    private void onMatchesLoaded(final List<Match> matches) {
        matchCache.clear();
        WebSocketClient.getInstance().cancelRequest(151);
        setLoading(false);

        collectMatchIds(matches);
        sportsList = new ArrayList<>();

        for (final Match match : matches) {
            if (match == null) {
                DebugLog.debug("Live Match By ID is null");
                continue;
            }

            addMatchToSports(match);
            match.setFavorite(true);
            match.setDefaultStakeType(defaultStakeTypes);

            matchCache.put(match.getId(), match);
            storeMatch(match);
        }

        final List<Sport> sports = SportsSorter.sortBaseDataByOrderAndName(sportsList);

        // Observers get the list returned by SportsSorter, not sportsList itself, while visibility
        // is judged from sportsList being empty.
        getSportsData().postValue(sports);
        getFavoritesVisibility().postValue(sportsList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Package-private and created on first access, like getTopTournamentsData below.
     */
    MutableLiveData<List<Sport>> getSportsData() {
        if (sportsData == null) {
            sportsData = new MutableLiveData<>();
        }
        return sportsData;
    }

    MutableLiveData<List<TopTournament>> getTopTournamentsData() {
        if (topTournamentsData == null) {
            topTournamentsData = new MutableLiveData<>();
        }
        return topTournamentsData;
    }

    /**
     * Starts as GONE so the section stays hidden until the first tournament load sets it.
     */
    public MutableLiveData<Integer> getTournamentVisibility() {
        if (tournamentVisibility == null) {
            tournamentVisibility = new MutableLiveData<>(View.GONE);
        }
        return tournamentVisibility;
    }

    public MutableLiveData<Integer> getFavoritesVisibility() {
        if (favoritesVisibility == null) {
            favoritesVisibility = new MutableLiveData<>(View.GONE);
        }
        return favoritesVisibility;
    }

    /**
     * The id is stored and posted as a favorite match id, as app.util.FavoritesManager and FavoritesManager
     * name it.
     */
    void favoriteMatch(final View button, final int matchId) {
        button.setSelected(true);
        app.util.FavoritesManager.addFavoriteMatch(matchId);
        FavoritesManager.postSelection(matchId);
    }

    private void unfavoriteMatch(final View button, final int matchId) {
        button.setSelected(false);
        app.util.FavoritesManager.removeFavoriteMatch(matchId);
        FavoritesManager.postDeselection(matchId);
    }

    /**
     * The button's current selected state decides the direction, and refresh then reloads the list
     * to drop or add the match. For example, a selected button for match 42 is deselected, 42 is
     * removed from storage and (42, FALSE) is posted.
     */
    void toggleMatch(final View button, final int matchId) {
        if (button.isSelected()) {
            unfavoriteMatch(button, matchId);
        } else {
            favoriteMatch(button, matchId);
        }
        refresh();
    }

    /**
     * Same pattern for tournaments, but the button's selected state is not changed here; the
     * refresh rebuilds every row with favorite set to true.
     */
    void toggleTournament(final View button, final TopTournament topTournament) {
        if (button.isSelected()) {
            unfavoriteTournament(topTournament);
        } else {
            favoriteTournament(topTournament);
        }
        refresh();
    }

    /**
     * Stores both the numeric id and the gId. It also flags the tournament in the repository's
     * tree, so anything reading that tree sees the change. If the gId is no longer in the
     * repository, only storage and the row are updated.
     */
    void favoriteTournament(final TopTournament topTournament) {
        app.util.FavoritesManager.addFavoriteTournament(topTournament.getId(), topTournament.getTournamentId());

        TreeReferences treeReferences = SportsRepository.getInstance().getTournamentReference(topTournament.getTournamentId());
        if (treeReferences != null) {
            treeReferences
                    .getTournament()
                    .setFavorite(true);
        }

        topTournament.setFavorite(true);
    }

    /**
     * Mirror of favoriteTournament, which clears the stored entry, the tree flag and the row flag.
     */
    private void unfavoriteTournament(TopTournament topTournament) {
        app.util.FavoritesManager.removeFavoriteTournament(topTournament.getId(), topTournament.getTournamentId());

        TreeReferences treeReferences = SportsRepository.getInstance().getTournamentReference(topTournament.getTournamentId());
        if (treeReferences != null) {
            treeReferences
                    .getTournament()
                    .setFavorite(false);
        }

        topTournament.setFavorite(false);
    }

    /**
     * Only records the state; it takes effect when addMatchToSports next creates that sport, on
     * the next match load.
     */
    void setSportExpanded(final int sportId, final boolean expanded) {
        expandedSports.put(sportId, expanded);
    }

    @Override
    public void removeStake(Stake stake) {
        stake.setSelected(false);
        JalveDorManager.getInstance().removeStake(stake);
    }

    /**
     * Each stake's selected flag becomes whatever addIfSameId returns, then reselectStakes gets
     * the whole list; null or empty input does nothing.
     */
    @Override
    public void restoreSelection(List<Stake> activeStakes) {
        if (activeStakes == null || activeStakes.isEmpty()) {
            return;
        }

        for (final Stake stake : activeStakes) {
            stake.setSelected(JalveDorManager.getInstance().addIfSameId(stake));
        }

        reselectStakes(activeStakes);
    }

    /**
     * Only stakes of cached matches are placed, and for other stakes the call does nothing.
     * Placing a stake also sends a per-match subscription for that match.
     */
    @Override
    public void toggleStake(final Stake stake) {
        final Match liveMatch = matchCache.get(stake.getMatchId());

        if (liveMatch != null) {
            JalveDorManager.getInstance().placeStake(stake);
            // Add new subscription
            subscribeMatchId(liveMatch.getId());
        }
    }

    /**
     * Sends one subscribe message for a single match. The reply and any failure are only logged,
     * so neither changes any state here.
     */
    @Override
    public void subscribeMatchId(int matchId) {
        final List<SubscribeItem> subscribeList = Collections.singletonList(new SubscribeItem(1, 0));
        final MatchPayload matchPayload = new MatchPayload(1000, 13);
        matchPayload.addMatch(new MatchSubscribe(matchId, subscribeList));

        WebSocketClient.getInstance().send(
                matchPayload,
                new TypeReference<ResponseModel<String>>() {
                },
                new ResponseCallback<ResponseModel<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<String>> response) {
                        DebugLog.info(response.toString());
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        DebugLog.debug(throwable.getMessage());
                    }
                });
    }

    /**
     * Registers under code 1013 and this object's hashCode, the same pair removeObservers removes.
     * Updates for matches missing from matchCache are ignored. Cached matches are updated in
     * place, so the objects already posted to the UI change without a new post.
     */
    @Override
    public void fetchMatchUpdate() {
        if (matchUpdatesCallback != null) {
            return;
        }

        WebSocketClient.getInstance().registerListener(
                1013,
                hashCode(),
                new TypeReference<ResponseModel<Match>>() {
                },
                matchUpdatesCallback = new ResponseCallback<ResponseModel<Match>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<Match>> response) {
                        if (!response.hasBody()) {
                            return;
                        }

                        final Match match = response.getBody().getData();

                        if (match != null) {
                            final Match foundMatch = matchCache.get(match.getId());
                            if (foundMatch != null) {
                                foundMatch.update(match);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        DebugLog.debug(throwable.getMessage());
                    }
                });
    }

    /**
     * Created-stake pushes under code 1009 go to addCreatedStakes; a failure also clears the
     * loading flag.
     */
    @Override
    protected void fetchStakes() {
        if (favoriteStakesCallback != null) {
            return;
        }

        WebSocketClient.getInstance().registerListener(
                1009,
                hashCode(),
                new TypeReference<ResponseModel<List<Stake>>>() {
                },
                favoriteStakesCallback = new ResponseCallback<ResponseModel<List<Stake>>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
                        if (!response.hasBody()) {
                            return;
                        }

                        final List<Stake> stakes = response.getBody().getData();

                        if (stakes != null) {
                            addCreatedStakes(stakes);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        setLoading(false);
                        DebugLog.debug(throwable.getMessage());
                    }
                });
    }

    /**
     * Deleted-stake pushes under code 1004 go to removeDeletedStakes.
     */
    @Override
    protected void fetchStakeList() {
        if (deletedStakesCallback != null) {
            return;
        }

        WebSocketClient.getInstance().registerListener(
                1004,
                hashCode(),
                new TypeReference<ResponseModel<List<Stake>>>() {
                },
                deletedStakesCallback = new ResponseCallback<ResponseModel<List<Stake>>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
                        final List<Stake> stakes = response.getBody().getData();

                        if (stakes != null) {
                            removeDeletedStakes(stakes);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        DebugLog.debug(throwable.getMessage());
                    }
                });
    }

    /**
     * Factor pushes under code 1100 are applied one stake at a time through updateStakeFactor.
     */
    @Override
    public void fetchStakeUpdates() {
        if (stakesCallback != null) {
            return;
        }

        WebSocketClient.getInstance().registerListener(
                1100,
                hashCode(),
                new TypeReference<ResponseModel<List<Stake>>>() {
                },
                stakesCallback = new ResponseCallback<ResponseModel<List<Stake>>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
                        if (!response.hasBody()) {
                            return;
                        }

                        final List<Stake> stakes = response.getBody().getData();

                        if (stakes != null) {
                            for (Stake stake : stakes) {
                                updateStakeFactor(stake);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        DebugLog.debug(throwable.getMessage());
                    }
                });
    }

    /**
     * Finds the match in the cache and passes the pushed factor to setFactorUpdate on every stake
     * with the same id. Stakes of matches not in the cache are dropped.
     */
    @Override
    public void updateStakeFactor(Stake stake) {
        if (stake == null) {
            return;
        }

        int matchId = stake.getMatchId();

        Match mainMatch = matchCache.get(matchId);

        if (mainMatch != null) {
            List<Stake> prLie = mainMatch.getStakes();

            for (int i = 0; i < prLie.size(); i++) {
                Stake currentLie = prLie.get(i);
                if (currentLie.getId() == stake.getId()) {
                    currentLie.setFactorUpdate(stake.getFactor());
                }
            }

            // This runs on the match for each pushed stake, after the new factor is set above.
            StakeProfitUpdater.applyMatchFactors(mainMatch);
        }
    }

    /**
     * Each removeSubscription call uses the same code and hashCode pair that its fetch method
     * registered. Nulling the callback fields afterwards lets the fetch methods register again on
     * the next refresh.
     */
    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        getSportsData().removeObservers(owner);
        getTopTournamentsData().removeObservers(owner);
        getFavoritesVisibility().removeObservers(owner);
        getTournamentVisibility().removeObservers(owner);

        WebSocketClient.getInstance().removeSubscription(1013, hashCode());
        WebSocketClient.getInstance().removeSubscription(1100, hashCode());
        WebSocketClient.getInstance().removeSubscription(1009, hashCode());
        WebSocketClient.getInstance().removeSubscription(1004, hashCode());
        matchUpdatesCallback = null;
        stakesCallback = null;
        favoriteStakesCallback = null;
        deletedStakesCallback = null;
        WebSocketClient.getInstance().cancelRequest(121);
    }

    /**
     * Handles created stakes for cached matches only. Each one raises the match's stake count,
     * updates every existing stake with the same type and ordering id, then treats orderingId as a
     * 1-based position. It is synchronized on this view model, as is removeDeletedStakes, so the
     * two handlers do not run at the same time.
     */
    private synchronized void addCreatedStakes(final List<Stake> stakes) {
        for (int i = 0; i < stakes.size(); i++) {
            final Stake stake = stakes.get(i);
            if (!matchCache.contains(stake.getMatchId())) {
                continue;
            }

            Match mainMatch = matchCache.get(stake.getMatchId());
            if (mainMatch == null) {
                continue;
            }

            mainMatch.plusStakeCount();
            DebugLog.warn("## Stake Created: Favourites" + mainMatch.getHomeCompetitorName() + " - " + mainMatch.getAwayCompetitorName()
                    + " name: " + stake.getName() + " count: " + mainMatch.getStakeCount() + " orderingId: " + stake.getStakeOrderingId()
                    + " size: " + mainMatch.getStakes().size());
            List<Stake> list = mainMatch.getStakes();

            int orderingId = stake.getStakeOrderingId();
            // This pass runs before the positional step below, so the stake at the target position
            // can be updated twice with the same data.
            for (int j = 0; j < list.size(); j++) {
                Stake currentLie = list.get(j);
                if (currentLie.getStakeTypeId() == stake.getStakeTypeId() && currentLie.getStakeOrderingId() == orderingId) {
                    currentLie.update(stake);
                }
            }
            // With 3 stakes in the list, orderingId 2 gives index 1 and updates the second entry.
            // orderingId 4 gives index 3, which is not below 3, so the stake is appended as the
            // fourth entry.
            int index = orderingId - 1;
            if (index < list.size()) {
                Stake prStakeLie = list.get(index);
                prStakeLie.update(stake);
            } else {
                list.add(stake);
            }
        }
    }

    /**
     * For each deleted stake of a cached match, the stake count is lowered once. Every entry with
     * the deleted id stays in the list but is marked unselected and inactive with factor 0. List
     * size and positions therefore do not change, and addCreatedStakes depends on those positions.
     */
    private synchronized void removeDeletedStakes(final List<Stake> deletedStakes) {
        for (int i = 0; i < deletedStakes.size(); i++) {
            final Stake deletedStake = deletedStakes.get(i);
            final int matchId = deletedStake.getMatchId();

            if (!matchCache.contains(matchId)) {
                continue;
            }

            Match mainMatch = matchCache.get(matchId);
            if (mainMatch == null) {
                continue;
            }

            mainMatch.minusStakeCount();
            List<Stake> list = mainMatch.getStakes();
            final long deletedStakeId = deletedStake.getId();

            for (int j = list.size() - 1; j >= 0; j--) {
                Stake currentLie = list.get(j);
                if (currentLie.getId() == deletedStakeId) {
                    currentLie.setSelected(false);
                    currentLie.setActive(false);
                    currentLie.setFactor(0.0);

                    DebugLog.warn("## Stake Deleted: Favourites " + mainMatch.getHomeCompetitorName() + " - " + mainMatch.getAwayCompetitorName()
                            + " - " + currentLie.getName() + " / " + mainMatch.getStakeCount());
                }
            }
        }
    }
}
