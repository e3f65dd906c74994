/*
 * Pairs the EventItem list sent under key "EV" with the number sent under "RN". events stays null
 * if "EV" is absent, so check it before iterating.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.group;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class Round {

    @JsonProperty("EV")
    private List<EventItem> events;

    @JsonProperty("RN")
    private int roundNumber;

    public List<EventItem> getEvents() {
        return events;
    }

    public int getRoundNumber() {
        return roundNumber;
    }

    public void setEvents(List<EventItem> events) {
        this.events = events;
    }

    public void setRoundNumber(int roundNumber) {
        this.roundNumber = roundNumber;
    }
}
