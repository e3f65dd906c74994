/*
 * Holds one dated group of finished events from a results payload, read by Jackson from the short
 * JSON keys "D" (a date string) and "E" (a list of FinishedEvent); unknown keys are skipped.
 */
package com.selvetia.totogaming.model.rest.data.response.matches.results;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ChampionshipEvent {

    @JsonProperty("D")
    private String mEventDate;
    @JsonProperty("E")
    private ArrayList<FinishedEvent> mFinishedEvents;

    public String getEventDate() {
        return mEventDate;
    }

    public ArrayList<FinishedEvent> getFinishedEvents() {
        // An absent "E" yields a new empty list on each call that is not stored in the field, so
        // items added to it are lost; only a list that was set or deserialized is returned live.
        if (mFinishedEvents == null)
            return new ArrayList<>();
        return mFinishedEvents;
    }

    public void setEventDate(String eventDate) {
        mEventDate = eventDate;
    }

    public void setFinishedEvents(ArrayList<FinishedEvent> finishedEvents) {
        mFinishedEvents = finishedEvents;
    }
}
