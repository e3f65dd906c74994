/*
 * Jackson data holder for the record under key "L" of JackpotResponse (returned there by
 * getJackpotLowestData): keys "BId", "D" and "A" fill a long, a String and a double, unchanged by
 * the accessors.
 */
package com.selvetia.totogaming.model.rest.data.response.jackpot;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown keys are ignored on read; on write a null dateTime is left out, but betId and winAmount
 * are written even when 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class JackpotLatestData {

    @JsonProperty("BId")
    private long betId;

    /**
     * Held as the payload's raw string; nothing here parses or checks it.
     */
    @JsonProperty("D")
    private String dateTime;

    @JsonProperty("A")
    private double winAmount;

    public long getBetId() {
        return betId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public double getWinAmount() {
        return winAmount;
    }

    public void setBetId(long betId) {
        this.betId = betId;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setWinAmount(double winAmount) {
        this.winAmount = winAmount;
    }
}
