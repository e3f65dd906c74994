/*
 * Describes one prize tier of a prediction contest and is held in lists by WorldCupConditionModel.
 * Unlike the tournament models, it has no ignoreUnknown setting, so under Jackson's defaults a key
 * outside these five fails the whole read.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.condition;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class PredictionPrizeFund {

    /**
     * Acceptable predictions count, may be null.
     */
    @JsonProperty("PC")
    private Integer acceptablePredictions;

    /**
     * Language Id.
     */
    @JsonProperty("DLID")
    private int languageId;

    /**
     * Prize amount.
     */
    @JsonProperty("PA")
    private int prizeAmount;

    /**
     * Name of prize.
     */
    @JsonProperty("PN")
    private String prizeName;

    /**
     * Type of prize.
     */
    @JsonProperty("PT")
    private int prizeType;

    /**
     * Integer rather than int, so an absent or null PC stays null instead of becoming 0, and
     * unboxing it into an int without a check throws NullPointerException.
     */
    public Integer getAcceptablePredictions() {
        return acceptablePredictions;
    }

    public int getLanguageId() {
        return languageId;
    }

    public int getPrizeAmount() {
        return prizeAmount;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public void setAcceptablePredictions(Integer acceptablePredictions) {
        this.acceptablePredictions = acceptablePredictions;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setPrizeAmount(int prizeAmount) {
        this.prizeAmount = prizeAmount;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }
}
