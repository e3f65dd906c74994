/*
 * Binds a single integer from the jackpotCount key, defaulting to 0 when absent; the class
 * declares no accessors.
 */
package com.selvetia.totogaming.model.rest.data.response.home;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class Jackpot {

    @JsonProperty("jackpotCount")
    private int jackpotCount;

}
