/*
 * Gathers a prediction contest's conditions: its dates as unparsed strings, the prediction count
 * and minimum prize, and two separate lists of PredictionPrizeFund tiers, standard and exclusive.
 * Each list is filled element by element through PredictionPrizeFund's own keys, so under
 * Jackson's defaults an unknown key inside any tier fails the read of this whole model.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.condition;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class WorldCupConditionModel {

    /**
     * World Cup calculating date.
     */
    @JsonProperty("CD")
    private String calculateDate;

    /**
     * Exclusive Funds.
     */
    @JsonProperty("EF")
    private List<PredictionPrizeFund> exclusiveFunds;

    /**
     * World Cup last conditions edit date.
     */
    @JsonProperty("LED")
    private String lastEditedDate;

    /**
     * Minimum prize amount.
     */
    @JsonProperty("MP")
    private int minimumPrizeAmount;

    /**
     * World Cup predictions count.
     */
    @JsonProperty("PC")
    private int predictionCount;

    /**
     * Standard Funds.
     */
    @JsonProperty("SF")
    private List<PredictionPrizeFund> standardFunds;

    /**
     * World Cup start date.
     */
    @JsonProperty("SD")
    private String startDate;

    public String getCalculateDate() {
        return calculateDate;
    }

    /**
     * Returns the list as held, which is null when EF is absent, and callers that iterate without
     * a check get NullPointerException.
     */
    public List<PredictionPrizeFund> getExclusiveFunds() {
        return exclusiveFunds;
    }

    public String getLastEditedDate() {
        return lastEditedDate;
    }

    /**
     * An absent MP leaves 0, the same as an explicit zero, since the field is a primitive int.
     */
    public int getMinimumPrizeAmount() {
        return minimumPrizeAmount;
    }

    /**
     * PC here is an int count for the contest, while the same key in PredictionPrizeFund is a
     * separate, nullable field, and an absent value here reads as 0.
     */
    public int getPredictionCount() {
        return predictionCount;
    }

    public List<PredictionPrizeFund> getStandardFunds() {
        return standardFunds;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setCalculateDate(String calculateDate) {
        this.calculateDate = calculateDate;
    }

    public void setExclusiveFunds(List<PredictionPrizeFund> exclusiveFunds) {
        this.exclusiveFunds = exclusiveFunds;
    }

    public void setLastEditedDate(String lastEditedDate) {
        this.lastEditedDate = lastEditedDate;
    }

    public void setMinimumPrizeAmount(int minimumPrizeAmount) {
        this.minimumPrizeAmount = minimumPrizeAmount;
    }

    public void setPredictionCount(int predictionCount) {
        this.predictionCount = predictionCount;
    }

    public void setStandardFunds(List<PredictionPrizeFund> standardFunds) {
        this.standardFunds = standardFunds;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
