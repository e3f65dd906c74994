/*
 * Builds a subscription request that collects MatchSubscribe entries under DATA, behind the CMD
 * and MID keys. The constructor starts with an empty list and addMatch appends to it, so entries
 * keep the order in which they were added.
 */
package com.selvetia.totogaming.model.websocket.data.payload;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"CMD", "MID", "DATA"})
public final class MatchPayload {

    @JsonProperty("CMD")
    private Integer mCommandCode;

    @JsonProperty("MID")
    private Integer mId;

    /**
     * Represents {@link List<MatchSubscribe>}
     */
    @JsonProperty("DATA")
    private List<MatchSubscribe> mData;

    // DATA starts as an empty list rather than null. A payload with no matches therefore still
    // writes an empty DATA array instead of dropping the key.
    public MatchPayload(Integer commandCode, Integer id) {
        mCommandCode = commandCode;
        mId = id;
        mData = new ArrayList<>();
    }

    public void addMatch(MatchSubscribe matchSubscribe) {
        // setData can replace the list with null. This check creates a new list so addMatch still
        // works afterwards.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.add(matchSubscribe);
    }

    @JsonIgnore
    int getCommandCode() {
        return mCommandCode;
    }

    @JsonProperty("DATA")
    public List<MatchSubscribe> getData() {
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

    @JsonProperty("DATA")
    public void setData(List<MatchSubscribe> data) {
        mData = data;
    }

    @JsonProperty("MID")
    void setId(int id) {
        mId = id;
    }
}
