/*
 * Takes a list of matches for a bonus, removes duplicates, and asks the match update base class
 * for them under subscription 14. When the matches arrive, it drops that subscription, sorts them
 * by start date and publishes them, so each request gives a single update.
 */
package com.selvetia.totogaming.application.bonus;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import app.util.SportsSorter;
import app.util.CollectionUtils;

import collection.IntResourceMap;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class NewBonusEventsViewModel extends BaseMatchUpdateViewModel {

    private MutableLiveData<List<Match>> events;

    public NewBonusEventsViewModel(Application application) {
        super(application);
    }

    MutableLiveData<List<Match>> getEvents() {
        if (events == null) {
            events = new MutableLiveData<>();
        }
        return events;
    }

    public void submitEvents(List<Match> matchList) {
        // Duplicates are removed by Match equality, and the caller's list is cleared and refilled
        // in place, so its order after this call follows the set, not the input.
        Set<Match> matchSet = new HashSet<>(matchList);
        matchList.clear();
        matchList.addAll(matchSet);
        requestMatchesFor(matchList, 14, false, false, false, false);
    }

    @Override
    protected void onMatchesUpdated(IntResourceMap<Match> matches) {
        // Removing subscription 14 here, which is the one submitEvents requests, stops further
        // updates after the first result.
        removeSubscription(14);
        getEvents().postValue(SportsSorter.sortMatchesByStartDate(CollectionUtils.toList(matches)));
        setLoading(false);
    }
}
