/*
 * Request body that extends BasePayload with one sport id under the key SportId. The id is set at
 * construction and can be replaced through the setter. Being primitive, it is always written.
 */
package com.selvetia.totogaming.model.rest.data.request.matches;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class GetTopPrematchesRequest
        extends
        BasePayload {

    @JsonProperty("SportId")
    private int mSportId;

    public GetTopPrematchesRequest(int sportId) {
        mSportId = sportId;
    }

    public int getSportId() {
        return mSportId;
    }

    public void setSportId(int mSportId) {
        this.mSportId = mSportId;
    }
}
