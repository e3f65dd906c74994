/*
 * Holds two ints that Jackson writes as the JSON keys ID and then TP. Values come in through the
 * constructor or the setters, and the field and accessor annotations bind the same two keys.
 */
package com.selvetia.totogaming.model.websocket.data.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"ID", "TP"})
public final class SubscribeItem {
    /**
     * Subscription EventId
     */
    @JsonProperty("ID")
    private int mId;
    /**
     * Subscription EventType
     */
    @JsonProperty("TP")
    private int mTp;

    // Both values are stored as given, with no range check.
    public SubscribeItem(int id, int tp) {
        mId = id;
        mTp = tp;
    }

    @JsonProperty("ID")
    public int getId() {
        return mId;
    }

    @JsonProperty("TP")
    public int getTp() {
        return mTp;
    }

    @JsonProperty("ID")
    public void setId(int id) {
        mId = id;
    }

    @JsonProperty("TP")
    public void setTp(int tp) {
        mTp = tp;
    }
}
