/*
 * Reads the service's "OddEventPairs" object into a map from integer to integer, next to the
 * shared BaseResponse fields.
 */
package com.selvetia.totogaming.model.rest.data.response.bet;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class LoadBetResponse extends BaseResponse {

    /**
     * JSON object keys are strings, so Jackson converts each one to an Integer, and a key that is
     * not numeric fails deserialization. The map is null when the key is absent.
     */
    @JsonProperty("OddEventPairs")
    private Map<Integer, Integer> mOddMatchIdsMap;

    public Map<Integer, Integer> getOddMatchIdsMap() {
        return mOddMatchIdsMap;
    }

    public void setOddMatchIdsMap(Map<Integer, Integer> oddMatchIdsMap) {
        this.mOddMatchIdsMap = oddMatchIdsMap;
    }
}
