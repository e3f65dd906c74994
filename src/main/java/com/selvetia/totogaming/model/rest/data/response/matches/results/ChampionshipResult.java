/*
 * Forms the top of the results tree, naming a group with "N" and holding its ChampionshipEvent
 * entries under "G", each of which holds FinishedEvent rows that in turn hold EventStake entries.
 */
package com.selvetia.totogaming.model.rest.data.response.matches.results;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ChampionshipResult {

    @JsonProperty("G")
    private ArrayList<ChampionshipEvent> mChampionshipEvents;
    @JsonProperty("N")
    private String mEventName;

    public ArrayList<ChampionshipEvent> getChampionshipEvents() {
        // Null-safe like the other list getters here: a missing "G" gives a fresh empty list that
        // is not kept in the field, so callers can loop without a null check.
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
