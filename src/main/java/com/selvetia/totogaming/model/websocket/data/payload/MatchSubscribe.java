/*
 * Describes one match in a subscription request, with its id under MID and the wanted items under
 * ITMS. MatchPayload collects these into its DATA list.
 */
package com.selvetia.totogaming.model.websocket.data.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"MID", "ITMS"})

public final class MatchSubscribe {

    @JsonProperty("MID")
    private Integer mId;

    @JsonProperty("ITMS")
    private List<SubscribeItem> mSubscribeItems;

    public MatchSubscribe(Integer id, List<SubscribeItem> subscribeItems) {
        mId = id;
        mSubscribeItems = subscribeItems;
    }

    @JsonProperty("MID")
    public Integer getId() {
        return mId;
    }

    @JsonProperty("ITMS")
    public List<SubscribeItem> getSubscribeItems() {
        return mSubscribeItems;
    }

    @JsonProperty("MID")
    public void setId(Integer id) {
        mId = id;
    }

    @JsonProperty("ITMS")
    public void setSubscribeItems(List<SubscribeItem> subscribeItems) {
        mSubscribeItems = subscribeItems;
    }

    // Leaves both fields null, so a bare instance writes an empty object until its setters fill
    // it.
    public MatchSubscribe() {
        this.mSubscribeItems = null;
    }
}
