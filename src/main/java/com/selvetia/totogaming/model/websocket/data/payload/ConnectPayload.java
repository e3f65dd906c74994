/*
 * Builds a two-field envelope with only a command code and a message id and no data section.
 * Unlike the other payloads it declares no NON_NULL rule, and its keys are ordered CMD, then MID.
 */
package com.selvetia.totogaming.model.websocket.data.payload;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({"CMD", "MID"})
final class ConnectPayload {

    @JsonProperty("CMD")
    private Integer mCommandCode;

    @JsonProperty("MID")
    private Integer mId;

    public ConnectPayload(Integer commandCode, Integer id) {
        mCommandCode = commandCode;
        mId = id;
    }

    @JsonProperty("CMD")
    int getCommandCode() {
        return mCommandCode;
    }

    @JsonProperty("MID")
    int getId() {
        return mId;
    }

    @JsonProperty("CMD")
    void setCommandCode(int commandCode) {
        mCommandCode = commandCode;
    }

    @JsonProperty("MID")
    void setId(int id) {
        mId = id;
    }
}
