/*
 * Shows up to ten matches for one sport, taken from a last-ten-minute events request.
 * loadLastTenMinuteBets selects the sport and sends the request. A successful non-empty reply is
 * sorted, and its first ten match ids are requested live under subscription 149. Match updates are
 * handled by the base class, which drops that subscription and builds the market and tournament
 * rows.
 */
package com.selvetia.totogaming.application.home.lasttenminutebets;

import android.app.Application;

import com.selvetia.totogaming.application.home.base.BaseHomeSportViewModel;
import com.selvetia.totogaming.model.rest.data.request.matches.LastMinuteEventRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.home.LastMinuteMatch;

import app.util.SportsSorter;

import java.util.ArrayList;
import java.util.List;

import collection.IntResourceMap;

import api.PreMatchFeedApiFactory;

public final class LastTenMinuteBetsViewModel extends BaseHomeSportViewModel<LastMinuteMatch> {

    public LastTenMinuteBetsViewModel(Application application) {
        super(application);
    }

    private void onLastMinuteResponse(ResponseData<List<LastMinuteMatch>> responseData) {
        if (responseData == null) {
            return;
        }
        if (responseData.isSuccess()) {
            List<LastMinuteMatch> list = responseData.getData();
            if (list == null || list.isEmpty()) {
                return;
            }
            // Sorting happens before the cap in loadLastMinuteMatches, so the sort order decides
            // which ten matches are kept.
            SportsSorter.sortLastMinuteMatches(list);
            loadLastMinuteMatches(list);
        } else {
            showError(responseData.getMessage());
        }
    }

    protected void loadLastMinuteMatches(List<LastMinuteMatch> lastMinuteMatches) {
        // Clears earlier matches so only the newly requested ones feed the next update. Null
        // entries within the first ten are skipped, which leaves fewer ids.
        if (matches == null) matches = new IntResourceMap<>();
        matches.clear();
        int maxCount = Math.min(lastMinuteMatches.size(), 10);
        List<Integer> matchIds = new ArrayList<>(maxCount);
        for (int index = 0; index < maxCount; index++) {
            LastMinuteMatch lastMinuteMatch = lastMinuteMatches.get(index);
            if (lastMinuteMatch != null) {
                matchIds.add(lastMinuteMatch.getMatchId());
            }
        }
        requestMatches(matchIds, 149, false, true, true, true);
    }

    public void loadLastTenMinuteBets(int sportId, boolean isReadOnly) {
        readOnly = isReadOnly;
        if (selectSport(sportId)) {
            LastMinuteEventRequest request = new LastMinuteEventRequest(sportId);
            execute(PreMatchFeedApiFactory.createPreMatchFeedApi().getTopTenEventsForLastTenMinute(request), this::onLastMinuteResponse);
        }
    }
}
