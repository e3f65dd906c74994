/*
 * Read-only pair of a stake id and its stake type id, filled by Jackson from the Id and
 * StakeTypeId keys; both default to 0 when a key is missing.
 */
package com.selvetia.totogaming.model.rest.data.response.home;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ExpertStakeItem {

    @JsonProperty("Id")
    private int mStakeId;

    @JsonProperty("StakeTypeId")
    private int mStakeTypeId;

    public int getStakeId() {
        return mStakeId;
    }

    public int getStakeTypeId() {
        return mStakeTypeId;
    }
}
