/*
 * Response carrying a stream URL and a provider id, read from keys "URL" and "ProvId" on top of
 * the BaseResponse fields.
 */
package com.selvetia.totogaming.model.rest.data.response.matches;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown keys are ignored; null values are omitted on write.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class LiveStreamUrlResponse
        extends BaseResponse {

    @JsonProperty("URL")
    private String mUrl;

    /**
     * Kept as a String, not a number, exactly as the payload gives it.
     */
    @JsonProperty("ProvId")
    private String mProvId;

    public String getProvId() {
        return mProvId;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setProvId(String provId) {
        mProvId = provId;
    }

    public void setUrl(String url) {
        mUrl = url;
    }
}
