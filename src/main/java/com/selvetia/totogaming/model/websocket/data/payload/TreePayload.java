/*
 * Holds an outgoing message body that Jackson writes as CMD, MID and DATA, in that order. DATA is
 * a list of longs fixed at construction, and NON_NULL leaves a null command code or message id out
 * of the JSON.
 */
package com.selvetia.totogaming.model.websocket.data.payload;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"CMD", "MID", "DATA"})
public final class TreePayload {
    /**
     * Command Code
     */
    @JsonProperty("CMD")
    private Integer mCommandCode;
    /**
     * Message Id
     */
    @JsonProperty("MID")
    private Integer mId;
    /**
     * Data
     */
    @JsonProperty("DATA")
    private final List<Long> mData;

    public TreePayload(Integer commandCode, Integer id, List<Long> data) {
        mCommandCode = commandCode;
        mId = id;
        mData = data;
    }

    @JsonIgnore
    int getCommandCode() {
        return mCommandCode;
    }

    // Returns the list object passed to the constructor, typed as Object, so changes made through
    // that list show up in what gets serialized.
    @JsonProperty("DATA")
    public Object getData() {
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

    @JsonProperty("MID")
    void setId(int id) {
        mId = id;
    }
}
