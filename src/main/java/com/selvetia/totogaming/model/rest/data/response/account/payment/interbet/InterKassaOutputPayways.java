/*
 * Top-level response with a code, a status and a data map of Data entries keyed by the member
 * names of the JSON data object. Jackson builds the map as a LinkedHashMap, so iterating it
 * follows the order of keys in the response.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.interbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.LinkedHashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class InterKassaOutputPayways {

    @JsonProperty("code")
    private String mCode;

    @JsonProperty("data")
    private LinkedHashMap<String, Data> mData;

    @JsonProperty("status")
    private String mStatus;

    public String getCode() {
        return mCode;
    }

    public LinkedHashMap<String, Data> getData() {
        return mData;
    }

    public String getStatus() {
        return mStatus;
    }

    /**
     * Calls equalsIgnoreCase on the literal, so a null status gives false instead of throwing; OK,
     * Ok and ok all count as success.
     */
    public boolean isOK() {
        return "ok".equalsIgnoreCase(mStatus);
    }

    public void setCode(String mCode) {
        this.mCode = mCode;
    }

    public void setData(LinkedHashMap<String, Data> mData) {
        this.mData = mData;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }
}
