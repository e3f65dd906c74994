/*
 * Read-only outcome filled by Jackson from the short keys Id, N, St and P; any other keys are
 * ignored.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.group;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One outcome of a prediction event with its status and the share of players who picked it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class PredictionStake {

    @JsonProperty("Id")
    private int id;

    @JsonProperty("N")
    private String name;

    /**
     * Kept as the raw number sent; no meaning is mapped to it here.
     */
    @JsonProperty("St")
    private int status;

    /**
     * An int, so the share arrives as a whole number, and a missing key gives 0.
     */
    @JsonProperty("P")
    private int percent;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public int getPercent() {
        return percent;
    }
}
