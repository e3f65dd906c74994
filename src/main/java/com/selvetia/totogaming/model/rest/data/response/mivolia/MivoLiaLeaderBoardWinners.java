/*
 * One winner row inside a leaderboard prize place: an amount, a user id and whether the row
 * belongs to the current user, read from keys A, UId and IsC.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MivoLiaLeaderBoardWinners {
    /**
     * Jackson creates instances through this no-argument constructor and then sets each field from
     * its key.
     */
    public MivoLiaLeaderBoardWinners() {
    }

    //Amount
    @JsonProperty("A")
    private int amount;

    //Is Current User
    @JsonProperty("IsC")
    private boolean isCurrentUser;

    //User Id
    @JsonProperty("UId")
    private String userId;

    /**
     * Whole number only; an absent A leaves 0.
     */
    public int getAmount() {
        return amount;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Reads the IsC key; it is false both when the server sends false and when the key is missing.
     */
    public boolean isCurrentUser() {
        return isCurrentUser;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCurrentUser(boolean currentUser) {
        isCurrentUser = currentUser;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
