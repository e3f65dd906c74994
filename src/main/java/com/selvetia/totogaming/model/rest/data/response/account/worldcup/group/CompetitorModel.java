/*
 * Read-only team entry that Jackson fills from the short key N and from FlagId.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.group;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One team of a World Cup group with the id of its flag image.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class CompetitorModel {

    @JsonProperty("N")
    private String name;

    /**
     * A primitive, so a team sent without FlagId gets 0.
     */
    @JsonProperty("FlagId")
    private int flagId;

    public String getName() {
        return name;
    }

    public int getFlagId() {
        return flagId;
    }
}
