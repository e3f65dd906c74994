/*
 * Request body naming a fund and one of its detail strings. Null fields are left out of the JSON.
 */
package com.selvetia.totogaming.model.rest.data.request.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class DeleteFundDetailRequest {

    /**
     * A primitive long, so NON_NULL never drops it; an unset or zero id is written as 0.
     */
    @JsonProperty("fundId")
    private long mFundId;

    /**
     * Left out of the JSON when null, for example after setFundDetail(null).
     */
    @JsonProperty("fundDetail")
    private String mFundDetail;

    public DeleteFundDetailRequest(long fundId, String fundDetail) {
        this.mFundId = fundId;
        this.mFundDetail = fundDetail;
    }

    public String getFundDetail() {
        return mFundDetail;
    }

    public long getFundId() {
        return mFundId;
    }

    public void setFundDetail(String fundDetail) {
        this.mFundDetail = fundDetail;
    }

    public void setFundId(long fundId) {
        this.mFundId = fundId;
    }
}
