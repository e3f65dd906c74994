/*
 * Holds the conditions of a tournament: bet type, a condition code, minimum bet amount, minimum
 * coefficient, amount per point and a tax type. MivoLiaTournamentDetailsResponse holds it under
 * key C. All fields are primitives, so a missing key reads as 0 and can't be told apart from a
 * sent 0.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MivoLiaTournamentDetailsInfoResponse {
    //Bet Amount for Point
    @JsonProperty("MAEB")
    private double betAmountForPoint;

    //Bet Type
    @JsonProperty("BT")
    private int betType;

    //Conditions
    @JsonProperty("OC")
    private int conditions;

    //Min Bet Amount
    @JsonProperty("MA")
    private double minBetAmount;

    //Min Coefficient
    @JsonProperty("MT")
    private double minCoefficient;

    //Tax Type
    @JsonProperty("PFT")
    private int taxType;

    /**
     * Read from MAEB; the amounts and the coefficient are doubles, so money values carry binary
     * floating-point rounding.
     */
    public double getBetAmountForPoint() {
        return betAmountForPoint;
    }

    public int getBetType() {
        return betType;
    }

    /**
     * Kept as the raw int code sent under OC; its values are not decoded here.
     */
    public int getConditions() {
        return conditions;
    }

    public double getMinBetAmount() {
        return minBetAmount;
    }

    /**
     * Read from MT; stored as sent, with no range check.
     */
    public double getMinCoefficient() {
        return minCoefficient;
    }

    /**
     * Read from key PFT and kept as a raw code.
     */
    public int getTaxType() {
        return taxType;
    }

    public void setBetAmountForPoint(double betAmountForPoint) {
        this.betAmountForPoint = betAmountForPoint;
    }

    public void setBetType(int betType) {
        this.betType = betType;
    }

    public void setConditions(int conditions) {
        this.conditions = conditions;
    }

    public void setMinBetAmount(double minBetAmount) {
        this.minBetAmount = minBetAmount;
    }

    public void setMinCoefficient(double minCoefficient) {
        this.minCoefficient = minCoefficient;
    }

    public void setTaxType(int taxType) {
        this.taxType = taxType;
    }
}
