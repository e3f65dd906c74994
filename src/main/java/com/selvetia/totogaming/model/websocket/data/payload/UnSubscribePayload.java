/*
 * Holds a command message written as CMD, MID and DATA. The constructor sets only the command code
 * and message id, so DATA starts null and NON_NULL omits it from the JSON until setDATA supplies a
 * value.
 */
package com.selvetia.totogaming.model.websocket.data.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"CMD", "MID", "DATA"})
public final class UnSubscribePayload {
    /**
     * Command Code
     */
    @JsonProperty("CMD")
    private Integer mCommandCode;
    /**
     * Message Id
     */
    @JsonProperty("MID")
    private Integer mMessageId;
    /**
     * Data
     */
    @JsonProperty("DATA")
    private Object mData = null;
    
    public UnSubscribePayload(Integer commandCode, Integer messageId) {
        mCommandCode = commandCode;
        mMessageId = messageId;
    }

    @JsonProperty("CMD")
    public Integer getCMD() {
        return mCommandCode;
    }

    @JsonProperty("DATA")
    public Object getDATA() {
        return mData;
    }

    @JsonProperty("MID")
    public Integer getMID() {
        return mMessageId;
    }

    @JsonProperty("CMD")
    public void setCMD(Integer commandCode) {
        this.mCommandCode = commandCode;
    }

    // Any object may be passed, and Jackson writes it using that object's own mapping. Setting
    // null again drops DATA from the output.
    @JsonProperty("DATA")
    public void setDATA(Object data) {
        this.mData = data;
    }

    @JsonProperty("MID")
    public void setMID(Integer messageId) {
        this.mMessageId = messageId;
    }
}
