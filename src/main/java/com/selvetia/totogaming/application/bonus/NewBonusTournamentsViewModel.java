/*
 * Builds the tournament tree for one sport of a bonus from the sports repository and publishes it
 * sorted. filterChampionships stores the championship list in a field, keeping only championships
 * that have children and sorting each level, and loadChampionships then posts a copy of that list,
 * or an empty list when the repository gives null.
 */
package com.selvetia.totogaming.application.bonus;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.core.SportsRepository;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsTournamentResponse;
import com.selvetia.totogaming.model.websocket.data.response.Championship;

import app.util.SportsSorter;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public final class NewBonusTournamentsViewModel extends BaseViewModel {

    private MutableLiveData<List<Championship>> championships;
    /**
     * Written by filterChampionships and read straight afterwards by loadChampionships; it holds
     * the last filtered result.
     */
    private List<Championship> championshipList;

    public NewBonusTournamentsViewModel(Application application) {
        super(application);
    }

    MutableLiveData<List<Championship>> getChampionships() {
        if (championships == null) {
            championships = new MutableLiveData<>();
        }
        return championships;
    }

    public void loadChampionships(String sportId, List<BonusSportsTournamentResponse> sportsTournamentResponses) {
        filterChampionships(sportId, sportsTournamentResponses);
        if (championshipList != null) {
            // A new ArrayList is posted, so observers never hold the list that this field keeps.
            getChampionships().postValue(new ArrayList<>(SportsSorter.sortBaseDataByOrderAndName(championshipList)));
        } else {
            getChampionships().postValue(new ArrayList<>());
        }
    }

    private void filterChampionships(String sportId, List<BonusSportsTournamentResponse> sportsTournamentResponses) {
        championshipList = SportsRepository.getInstance().getBonusChampionships(sportId, sportsTournamentResponses);
        List<Championship> filtered = new ArrayList<>();
        if (championshipList != null) {
            for (Championship championship : championshipList) {
                // Championships whose child list is null or empty are dropped, so with children of
                // sizes 2, 0 and 3, two championships remain.
                if (!CollectionUtils.isNullOrEmptyList(championship.getChildList())) {
                    filtered.add(championship);
                }
            }
            championshipList = filtered;
            SportsSorter.sortBaseDataByOrderAndName(championshipList);
            for (Championship championship : championshipList) {
                // Championships without tournaments are skipped, and both the tournaments and the
                // child list are sorted only when tournaments exist.
                if (championship.getTournaments() == null) continue;
                SportsSorter.sortBaseDataByOrderAndName(championship.getTournaments());
                SportsSorter.sortBaseDataByOrderAndName(championship.getChildList());
            }
        }
    }
}
