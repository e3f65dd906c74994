/*
 * Minimal stake reference holding the stake id and, from the GId key, its stake type id; both
 * default to 0 when absent.
 */
package com.selvetia.totogaming.model.rest.data.response.home;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class StakeItem {

    @JsonProperty("Id")
    private int id;

    @JsonProperty("GId")
    private int mStakeTypeId;

    public int getId() {
        return id;
    }

    public int getStakeTypeId() {
        return mStakeTypeId;
    }

}
