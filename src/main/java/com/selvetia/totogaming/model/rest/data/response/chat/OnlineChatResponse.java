/*
 * Holds three chat-related URL strings read from capitalized JSON keys; the class only stores them
 * and hands them back through its getters.
 */
package com.selvetia.totogaming.model.rest.data.response.chat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A missing key leaves its URL null, and such nulls are omitted when the object is written back to
 * JSON; extra keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class OnlineChatResponse {

    @JsonProperty("LastChatUrl")
    private String lastChatUrl;

    @JsonProperty("MessageCountUrl")
    private String messageCountUrl;

    @JsonProperty("OnlineChatUrl")
    private String onlineChatUrl;

    public String getLastChatUrl() {
        return lastChatUrl;
    }

    public String getMessageCountUrl() {
        return messageCountUrl;
    }

    public String getOnlineChatUrl() {
        return onlineChatUrl;
    }

    public void setLastChatUrl(String lastChatUrl) {
        this.lastChatUrl = lastChatUrl;
    }

    public void setMessageCountUrl(String messageCountUrl) {
        this.messageCountUrl = messageCountUrl;
    }

    public void setOnlineChatUrl(String onlineChatUrl) {
        this.onlineChatUrl = onlineChatUrl;
    }
}
