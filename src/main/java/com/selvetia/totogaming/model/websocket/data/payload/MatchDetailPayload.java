/*
 * Carries a request whose data is a plain list of integers, inside the CMD, MID, DATA envelope.
 * The fields and the public accessors use the same wire names, so Jackson treats each pair as one
 * property. Nulls are left out, and the order CMD, MID, DATA is kept.
 */
package com.selvetia.totogaming.model.websocket.data.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"CMD", "MID", "DATA"})
public final class MatchDetailPayload {

    @JsonProperty("CMD")
    private Integer mCommandCode;

    @JsonProperty("MID")
    private Integer mMessageId;

    // The list is stored as given, not copied, so later changes by the caller show up when the
    // payload is written.
    @JsonProperty("DATA")
    private List<Integer> mData;

    public MatchDetailPayload(Integer commandCode, Integer messageId, List<Integer> data) {
        this.mCommandCode = commandCode;
        this.mMessageId = messageId;
        this.mData = data;
    }

    @JsonProperty("CMD")
    public Integer getCommandCode() {
        return mCommandCode;
    }

    @JsonProperty("DATA")
    public List<Integer> getData() {
        return mData;
    }

    @JsonProperty("MID")
    public Integer getMessageId() {
        return mMessageId;
    }

    @JsonProperty("CMD")
    public void setCommandCode(Integer commandCode) {
        this.mCommandCode = commandCode;
    }

    @JsonProperty("DATA")
    public void setData(List<Integer> data) {
        this.mData = data;
    }

    @JsonProperty("MID")
    public void setMessageId(Integer messageId) {
        this.mMessageId = messageId;
    }
}
