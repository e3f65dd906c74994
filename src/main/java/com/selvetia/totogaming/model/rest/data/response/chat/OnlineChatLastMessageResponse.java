/*
 * Binds the last chat message from lowercase JSON keys: author, avatar, numeric id, message text
 * and posting time, with accessors that only read and write the fields.
 */
package com.selvetia.totogaming.model.rest.data.response.chat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The class is final, so it cannot be subclassed; unknown keys are ignored on read, and null
 * strings are dropped on write while the int id is always written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class OnlineChatLastMessageResponse {

    @JsonProperty("author")
    private String author;

    @JsonProperty("avatar")
    private String avatar;

    @JsonProperty("id")
    private int id;

    @JsonProperty("newMessage")
    private String newMessage;

    /**
     * The posting time is kept as the raw JSON string, with no date parsing.
     */
    @JsonProperty("postingTime")
    private String postingTime;

    public String getAuthor() {
        return author;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getId() {
        return id;
    }

    public String getNewMessage() {
        return newMessage;
    }

    public String getPostingTime() {
        return postingTime;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNewMessage(String newMessage) {
        this.newMessage = newMessage;
    }

    public void setPostingTime(String postingTime) {
        this.postingTime = postingTime;
    }
}
