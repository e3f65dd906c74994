/*
 * Generic envelope for every server reply, mapped through Jackson from short keys. RR carries the
 * error flag, INF its description, MID the message id, RT the response type and DATA the payload.
 * Each field and its getter and setter carry the same key, so reading and writing use identical
 * names. When writing, keys come out in the declared order and null values are left out.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Model representing standard response structure sent from the server.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"RR", "RT", "INF", "MID", "DATA"})
public class ResponseModel<DATA> {

    // Compared against getError. Because mError is a primitive int, a reply without RR reads as 0,
    // which equals ERROR.
    public static final int ERROR = 0;
    public static final int NO_ERROR = 1;

    // Type erasure means Jackson can only bind DATA to a concrete class when the caller supplies
    // the full generic type. Without it, a JSON object payload becomes a Map.
    @JsonProperty("DATA")
    private DATA mData;
    @JsonProperty("RR")
    private int mError;
    @JsonProperty("INF")
    private String mErrorDescription;
    // MID and RT are boxed, so an absent key stays null rather than 0, and NON_NULL leaves it out
    // when writing.
    @JsonProperty("MID")
    private Integer mMessageId;
    @JsonProperty("RT")
    private Integer mResponseType;

    @JsonProperty("DATA")
    public DATA getData() {
        return mData;
    }

    @JsonProperty("RR")
    public int getError() {
        return mError;
    }

    @JsonProperty("INF")
    public String getErrorDescription() {
        return mErrorDescription;
    }

    @JsonProperty("MID")
    public Integer getMessageId() {
        return mMessageId;
    }

    @JsonProperty("RT")
    public Integer getResponseType() {
        return mResponseType;
    }

    @JsonProperty("DATA")
    public void setData(DATA data) {
        this.mData = data;
    }

    @JsonProperty("RR")
    public void setError(int error) {
        this.mError = error;
    }

    @JsonProperty("INF")
    public void setErrorDescription(String errorDescription) {
        this.mErrorDescription = errorDescription;
    }

    @JsonProperty("MID")
    public void setMessageId(Integer messageId) {
        this.mMessageId = messageId;
    }

    @JsonProperty("RT")
    public void setResponseType(Integer responseType) {
        this.mResponseType = responseType;
    }
}
