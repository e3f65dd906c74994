/*
 * Read-only pair filled by Jackson from the keys id and count. A missing key leaves 0, so a room
 * sent without count reads as having no messages.
 */
package com.selvetia.totogaming.model.rest.data.response.chat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Message count of a chat room, as returned by the room API.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class OnlineChatMessageCountResponse {

    @JsonProperty("id")
    private int id;

    @JsonProperty("count")
    private int count;

    public int getId() {
        return id;
    }

    public int getCount() {
        return count;
    }
}
