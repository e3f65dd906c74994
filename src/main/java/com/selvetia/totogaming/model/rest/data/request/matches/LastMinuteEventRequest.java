/*
 * Request body that extends BasePayload with one sport value under the capitalized key Sport; it
 * is settable after construction.
 */
package com.selvetia.totogaming.model.rest.data.request.matches;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Get last minute by sport request.
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class LastMinuteEventRequest extends BasePayload {

    /**
     * A primitive int, so this key is always present, even when its value is 0.
     */
    @JsonProperty("Sport")
    private int sport;

    public LastMinuteEventRequest(int sport) {
        this.sport = sport;
    }

    public int getSport() {
        return sport;
    }

    public void setSport(int sport) {
        this.sport = sport;
    }
}
