/*
 * Holds the championship list for the soon e-sport screen and publishes it through a LiveData that
 * is created on first use. loadChampionships copies the repository's filtered championships, sets
 * fixed stake type values, gives each championship a copy of its tournaments as its child list,
 * and posts the result. onSportUpdate re-marks favorite tournaments and sorts championships and
 * their tournaments in place. Favorite toggling writes to FavoritesManager and sets the
 * tournament's flag, and adding also logs analytics. removeObservers empties and nulls the list,
 * and onSportUpdate then does nothing until the next load.
 */
package com.selvetia.totogaming.application.esport.types.soon;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AppAnalytics;
import app.analytics.BetEventParams;
import app.core.SportsRepository;
import app.core.StakeUtils;
import app.util.CollectionUtils;
import app.util.FavoritesManager;
import app.util.SportsSorter;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.websocket.data.TreeReferences;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.ArrayList;
import java.util.List;

import collection.IntResourceMap;

public final class ESportSoonViewModel extends BaseMatchUpdateViewModel {
    private List<Championship> championships = new ArrayList<>();
    private MutableLiveData<List<Championship>> championshipsLiveData;

    public ESportSoonViewModel(Application application) {
        super(application);
    }

    /**
     * Detaches each championship's child list before clearing, then sets the field to null;
     * onSportUpdate and refreshChampionships both check for that null.
     */
    private void clearChampionships() {
        if (championships != null) {
            for (Championship championship : championships) {
                championship.setChildList(null);
            }
            championships.clear();
            championships = null;
        }
    }

    /**
     * Expects a non-null list, because the ArrayList copy throws on null. The list is copied, but
     * the championship objects inside it are shared. Championships without tournaments keep their
     * previous child list. postValue allows this to run off the main thread.
     */
    private void updateChampionships(List<Championship> championships) {
        this.championships = new ArrayList<>(championships);
        if (!CollectionUtils.isNullOrEmptyList(championships)) {
            applyStakeTypeName("ba80e3e7-817c-4d2c-9248-10faf87ba3e0");
            for (int i = 0; i < this.championships.size(); i++) {
                final Championship championship = this.championships.get(i);
                if (!CollectionUtils.isNullOrEmptyList(championship.getTournaments())) {
                    championship.setChildList(new ArrayList<>(championship.getTournaments()));
                }
            }
        }

        getChampionshipsLiveData().postValue(this.championships);
    }

    /**
     * Created on first use, so the fragment and removeObservers always get the same instance.
     */
    MutableLiveData<List<Championship>> getChampionshipsLiveData() {
        if (championshipsLiveData == null) {
            championshipsLiveData = new MutableLiveData<>();
        }
        return championshipsLiveData;
    }

    void loadChampionships() {
        updateChampionships(SportsRepository.getInstance().getFilteredChampionships());
    }

    void onSportUpdate(UpdateEvent event) {
        if (championships == null) {
            return;
        }
        refreshChampionships(event.getSportId());
    }

    /**
     * The sort happens in place on the published list, and the fragment redraws the adapter after
     * this returns.
     */
    private void refreshChampionships(String sportId) {
        applyStakeTypeName(sportId);
        if (championships != null) {
            markFavoriteTournaments();
            SportsSorter.sortBaseDataByOrderAndName(championships);
            for (Championship championship : championships) {
                if (championship.getTournaments() != null) {
                    SportsSorter.sortBaseDataByOrderAndName(championship.getTournaments());
                }
            }
        }
    }

    /**
     * Ignores sportId and always sets a single stake type taken from the result integer resource,
     * names from the stake_1 array and the market name for that id, into fields declared in the
     * base class.
     */
    @Override
    protected void applyStakeTypeName(String sportId) {
        final int stakeTypeId = getApplication().getResources().getInteger(R.integer.result);
        stakeTypeIds = new int[]{stakeTypeId};
        stakeTypeNames = StakeUtils.translateAll(getApplication().getResources().getStringArray(R.array.stake_1));
        stakeTypeName = StakeUtils.getMarketName(getApplication(), stakeTypeId);
    }

    @Override
    protected void onMatchesUpdated(IntResourceMap<Match> matchesMap) {
        removeSubscription(148);
        setLoading(false);
    }

    @Override
    public void removeObservers(LifecycleOwner lifecycleOwner) {
        super.removeObservers(lifecycleOwner);
        getChampionshipsLiveData().removeObservers(lifecycleOwner);
        clearChampionships();
    }

    /**
     * The view's selected state stands for the current favorite state: selected means remove,
     * otherwise add.
     */
    void onFavoriteToggle(View view, Tournament tournament, String name) {
        if (view.isSelected()) {
            removeFavorite(view, tournament);
        } else {
            addFavorite(view, tournament, name);
        }
    }

    private void removeFavorite(View view, Tournament tournament) {
        FavoritesManager.removeFavoriteTournament(tournament.getId(), tournament.getGId());
        tournament.setFavorite(false);
    }

    /**
     * Only sets favorites and never unsets them; removeFavorite already clears the flag on the
     * tournament it is given.
     */
    private void markFavoriteTournaments() {
        for (String gId : FavoritesManager.getFavoriteTournamentGIds()) {
            final TreeReferences treeReference = SportsRepository.getInstance().getTournamentReference(gId);
            if (treeReference != null) {
                treeReference.getTournament().setFavorite(true);
            }
        }
    }

    /**
     * Logs the event with match id 0 and isMatch false, because the item is a tournament.
     */
    private void addFavorite(View view, Tournament tournament, String sportName) {
        FavoritesManager.addFavoriteTournament(tournament.getId(), tournament.getGId());
        tournament.setFavorite(true);
        AppAnalytics.logAddToFavorite(BetEventParams.newBuilder().setSportName(sportName).setMatchId(0).setTournamentName(tournament.getName()).setIsMatch(false).build());
    }

    /**
     * Returns the repository's LiveData itself, so the fragment's filter observer sees status
     * changes from any caller.
     */
    public LiveData<Integer> getFilterStatusLiveData() {
        return SportsRepository.getInstance().getStatusLiveData();
    }
}
