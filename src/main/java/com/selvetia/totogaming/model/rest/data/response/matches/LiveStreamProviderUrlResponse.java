/*
 * Jackson model of a stream provider reply with camelCase keys giving RTMP and HLS URLs, a status
 * code and an event id. Unlike the other responses here it does not extend BaseResponse, so its
 * status is carried only by its own statusCode field.
 */
package com.selvetia.totogaming.model.rest.data.response.matches;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown keys are skipped on read; on write a null URL is omitted, while the int fields are
 * written even when 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class LiveStreamProviderUrlResponse {

    @JsonProperty("rtmpUrl")
    private String mRtmpUrl;

    @JsonProperty("hlsUrl")
    private String mHlsUrl;

    /**
     * An int that reads as 0 when "statusCode" is missing, so an absent code and a code of 0 look
     * the same.
     */
    @JsonProperty("statusCode")
    private int mStatusCode;

    @JsonProperty("eventId")
    private int mEventId;

    public String getRtmpUrl() {
        return mRtmpUrl;
    }

    public String getHlsUrl() {
        return mHlsUrl;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public int getEventId() {
        return mEventId;
    }

    public void setRtmpUrl(String rtmpUrl) {
        mRtmpUrl = rtmpUrl;
    }

    public void setHlsUrl(String hlsUrl) {
        mHlsUrl = hlsUrl;
    }

    public void setStatusCode(int statusCode) {
        mStatusCode = statusCode;
    }

    public void setEventId(int eventId) {
        mEventId = eventId;
    }

}
