/*
 * Jackson data holder for one win record, nested under key "B" of JackpotResponse: keys "BId", "D"
 * and "A" fill a long, a String and a double, and the getters and setters pass them through
 * unchanged.
 */
package com.selvetia.totogaming.model.rest.data.response.jackpot;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON keys are skipped instead of failing the read; on write only dateTime, the single
 * reference field, can be dropped when null, while the primitives are written even at 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class JackpotBiggestData {

    @JsonProperty("BId")
    private long betId;

    /**
     * Kept as the raw payload string, with no date parsing or format check here.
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
