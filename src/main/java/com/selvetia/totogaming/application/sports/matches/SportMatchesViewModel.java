/*
 * Holds the matches of one tournament for a sports screen. It publishes them, sorted by start
 * date, through matchesLiveData, and publishes the current Market through marketLiveData.
 * initFromReferences starts the flow: it sets the read-only flag and stake type, requests the
 * tournament's matches under subscription 142 and starts the stake and match update fetches. The
 * base class then reports stored matches and updates back through the overridden hooks. Favorites
 * are kept in step between the view, the cached matches, AppState and the favorites store, and a
 * DelayedMatchNotifier is replaced after every removeObservers.
 */
package com.selvetia.totogaming.application.sports.matches;

import app.core.DelayedMatchNotifier;
import app.core.SportsRepository;

import android.app.Application;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.analytics.AppAnalytics;
import app.analytics.BetEventParams;
import app.alleto.JalveDorManager;
import app.session.AppState;
import app.util.CollectionUtils;
import app.util.FavoritesManager;
import app.util.SportsSorter;

import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.websocket.data.TreeReferences;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.List;

import collection.IntResourceMap;

public final class SportMatchesViewModel extends BaseMatchUpdateViewModel {
    
    /**
     * Created lazily by getScheduler and dropped in removeObservers, so a listener set before a
     * removal does not carry over.
     */
    private DelayedMatchNotifier scheduler;
    
    private MutableLiveData<Market> marketLiveData;
    private MutableLiveData<List<Match>> matchesLiveData;

    /**
     * Kept in a field so the same instance passed to observeForever can be removed in onCleared.
     */
    private final Observer<Pair<Integer, Boolean>> favoriteObserver = pair -> onFavoriteChanged(pair);

    public SportMatchesViewModel(@NonNull Application application) {
        super(application);
        observeFavoriteSelection();
        observeFavorites();
        observeStakeLiveData();
    }

    /**
     * Order matters: readOnly and the stake type are set before matches are requested and updates
     * fetched.
     */
    public void initFromReferences(TreeReferences treeReferences, boolean readOnly) {
        this.readOnly = readOnly;
        applyStakeTypeName(treeReferences.getSport().getGId());
        loadReferences(treeReferences);
        loadData();
    }

    public LiveData<Integer> getFilterStatusLiveData() {
        return SportsRepository.getInstance().getStatusLiveData();
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        getMatchesLiveData().removeObservers(owner);
        getMarketLiveData().removeObservers(owner);
        // After every removal the scheduler is released, cancelled and then set to null; the
        // next getScheduler call creates a fresh one.
        releaseScheduler();
    }

    /**
     * Created on the first call, including a call from removeObservers, so callers never get null.
     */
    MutableLiveData<Market> getMarketLiveData() {
        if (marketLiveData == null) {
            marketLiveData = new MutableLiveData<>();
        }
        return marketLiveData;
    }

    MutableLiveData<List<Match>> getMatchesLiveData() {
        if (matchesLiveData == null) {
            matchesLiveData = new MutableLiveData<>();
        }
        return matchesLiveData;
    }

    /**
     * The view's selected state decides the change: a selected view turns the favorite off and an
     * unselected one turns it on. The view is flipped only after the change is stored.
     */
    void toggleFavorite(View view, int matchId) {
        boolean enabled = !view.isSelected();
        setFavorite(enabled, matchId);
        view.setSelected(enabled);
    }

    void applyFavorite(boolean favorite, int matchId) {
        setFavorite(favorite, matchId);
    }
    
    void loadData() {
        fetchStakeUpdates();
        fetchMatchUpdate();
        fetchStakes();
        fetchStakeList();
    }

    /**
     * A created match is subscribed and arrives later through onMatchStored; any other update
     * removes the match by id and republishes the list at once.
     */
    void onMatchUpdate(UpdateEvent update) {
        if (update.isCreated()) {
            subscribeMatch(update.getMatchId());
        } else {
            if (matches != null) {
                matches.remove(update.getMatchId());
            }
            getMatchesLiveData().postValue(SportsSorter.sortMatchesByStartDate(CollectionUtils.toList(matches)));
            setLoading(false);
        }
    }

    /**
     * Must be called again after removeObservers, since the new scheduler starts without a
     * listener.
     */
    void setUpdateListener(DelayedMatchNotifier.ResultListener resultListener) {
        getScheduler().setListener(resultListener);
    }

    @Override
    public void refreshSelection(Stake stake) {
        if (matches != null) {
            for (int i = 0; i < matches.size(); i++) {
                List<Stake> matchStakes = matches.valueAt(i).getStakes();
                for (Stake matchStake : matchStakes) {
                    if (matchStake.getId() == stake.getId()) {
                        boolean isSelected = JalveDorManager.getInstance().addIfSameId(matchStake);
                        matchStake.setSelected(isSelected);
                    }
                }
            }
        }
    }

    void scheduleUpdates(List<Match> matches, long delay) {
        getScheduler().notifyAfter(matches, delay);
    }

    void unsubscribeUpdates() {
        super.unsubscribeFromAll();
    }

    @Override
    protected void onMatchesUpdated(IntResourceMap<Match> matches) {
        removeSubscription(142);
        getMarketLiveData().postValue(new Market(stakeTypeNames, stakeTypeName));
        getMatchesLiveData().postValue(SportsSorter.sortMatchesByStartDate(CollectionUtils.toList(matches)));
        setLoading(false);
    }

    private void loadReferences(@NonNull TreeReferences references) {
        if (matches == null) {
            matches = new IntResourceMap<>();
        }
        List<Match> matchesList = references.getTournament().getMatches();
        setMatches(matchesList);
    }

    /**
     * Asks the base class for these matches under subscription id 142; a null list does nothing.
     */
    private void setMatches(List<Match> matches) {
        if (matches == null) {
            return;
        }
        requestMatchesFor(matches, 142, false, true, true, true);
    }

    @Override
    protected synchronized void onMatchStored(@NonNull Match match) {
        if (!match.isLiveNow()) {
            if (matches != null) {
                matches.put(match.getId(), match);
            }
            getMatchesLiveData().postValue(SportsSorter.sortMatchesByStartDate(CollectionUtils.toList(matches)));
            setLoading(false);
        }
    }

    private void onFavoriteChanged(Pair<Integer, Boolean> pair) {
        // The event pair is (matchId, favorite), the reverse of the order sent to AppState.
        setFavorite(pair.second, pair.first);
    }

    /**
     * Shared by view toggles, explicit calls and selection events. It publishes (favorite,
     * matchId) to AppState, updates the favorites store, and then sets the cached match's flag if
     * that match is present.
     */
    private void setFavorite(boolean favorite, int matchId) {
        AppState.getInstance().setState(new Pair<>(favorite, matchId));
        if (favorite) {
            addFavorite(matchId);
        } else {
            removeFavorite(matchId);
        }

        if (matches != null) {
            Match match = matches.get(matchId);
            if (match != null) {
                match.setFavorite(favorite);
            }
        }
    }

    /**
     * The analytics event is logged only when the repository finds the match's sport; the match is
     * stored as a favorite either way.
     */
    private void addFavorite(int matchId) {
        BaseData sport = SportsRepository.getInstance().getSportByMatchId(matchId);
        if (sport != null) {
            AppAnalytics.logAddToFavorite(BetEventParams.newBuilder()
                    .setSportName(sport.getName())
                    .setMatchId(matchId)
                    .setTransferFrom("")
                    .setIsMatch(true)
                    .build());
        }
        FavoritesManager.addFavoriteMatch(matchId);
    }

    private void removeFavorite(int matchId) {
        FavoritesManager.removeFavoriteMatch(matchId);
    }

    private DelayedMatchNotifier getScheduler() {
        if (scheduler == null) {
            scheduler = new DelayedMatchNotifier();
        }
        return scheduler;
    }

    /**
     * getScheduler creates a scheduler when none exists, so release and cancel run on an instance
     * even if it is freshly made.
     */
    private void releaseScheduler() {
        getScheduler().release();
        getScheduler().cancel();
        scheduler = null;
    }

    private void observeFavoriteSelection() {
        // This FavoritesManager comes from a different package than the app.util one that stores
        // favorites.
        com.selvetia.totogaming.application.favorites.FavoritesManager.getSelectionEvents().observeForever(favoriteObserver);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // observeForever has no lifecycle owner, so without this removal the observer would keep
        // this ViewModel referenced after clearing.
        com.selvetia.totogaming.application.favorites.FavoritesManager.getSelectionEvents().removeObserver(favoriteObserver);
    }
}
