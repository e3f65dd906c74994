package com.selvetia.totogaming.model.rest.data.response.matches.results;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

import java.util.ArrayList;

/**
 * One championship in the results, holding its events grouped under each date entry.
 */
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
@IgnoreUnknownProperties(ignoreUnknown = true)
public final class ChampionshipResult {

    @FieldKey("G")
    private ArrayList<ChampionshipEvent> mChampionshipEvents;
    @FieldKey("N")
    private String mEventName;

    /**
     * A missing list gives a fresh empty list that is not stored, so adding to it changes nothing
     * here.
     */
    public ArrayList<ChampionshipEvent> getChampionshipEvents() {
        if (mChampionshipEvents == null)
            return new ArrayList<>();
        return mChampionshipEvents;
    }

    public String getEventName() {
        return mEventName;
    }

    public void setChampionshipEvents(ArrayList<ChampionshipEvent> championshipEvents) {
        mChampionshipEvents = championshipEvents;
    }

    public void setEventName(String eventName) {
        mEventName = eventName;
    }
}
