/*
 * Wraps any request body in the shared websocket envelope of command code, message id and data.
 * When written, CMD and MID come first and then DATA, and any of the three that is null is left
 * out. MatchesV1Payload.Builder creates these envelopes with a fixed command code and its own body
 * as the data.
 */
package com.selvetia.totogaming.model.websocket.data.payload;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"CMD", "MID"})
public class BasePayload<T> {

    @JsonProperty("CMD")
    private Integer mCommandCode;

    @JsonProperty("MID")
    private Integer mId;

    // The runtime type of T decides how DATA is written, and a null value drops the key entirely.
    @JsonProperty("DATA")
    private T mData;

    public BasePayload(Integer commandCode, Integer id, T data) {
        mCommandCode = commandCode;
        mId = id;
        mData = data;
    }

    @JsonIgnore
    int getCommandCode() {
        return mCommandCode;
    }

    @JsonIgnore
    public T getData() {
        return mData;
    }

    @JsonIgnore
    int getId() {
        return mId;
    }

    @JsonProperty("CMD")
    void setCommandCode(int commandCode) {
        mCommandCode = commandCode;
    }

    @JsonIgnore
    public void setData(T data) {
        mData = data;
    }

    @JsonProperty("MID")
    void setId(int id) {
        mId = id;
    }
}
