/*
 * Maps one entry of a tournament's "Events" array to fields, tying each capitalized JSON key to
 * its field through the annotation; the getters and setters only read and write those fields.
 */
package com.selvetia.totogaming.model.rest.data.response.bonus;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown keys are skipped when reading, and null fields (here only the two strings) are left out
 * when writing, while the int and both booleans are always written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BonusSportsEventResponse {

    /**
     * Held as the raw JSON text; no date parsing happens in this class.
     */
    @JsonProperty("EventDate")
    private String eventDate;

    /**
     * Stays 0, as the two flags stay false, when its key is missing from the JSON.
     */
    @JsonProperty("EventId")
    private int eventId;

    @JsonProperty("EventIsActive")
    private boolean eventIsActive;

    @JsonProperty("EventIsLive")
    private boolean eventIsLive;

    @JsonProperty("EventName")
    private String eventName;

    public String getEventDate() {
        return eventDate;
    }

    public int getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public boolean isEventIsActive() {
        return eventIsActive;
    }

    public boolean isEventIsLive() {
        return eventIsLive;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setEventIsActive(boolean eventIsActive) {
        this.eventIsActive = eventIsActive;
    }

    public void setEventIsLive(boolean eventIsLive) {
        this.eventIsLive = eventIsLive;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }
}
