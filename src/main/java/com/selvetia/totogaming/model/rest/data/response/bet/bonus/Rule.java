/*
 * Describes one tier of a bonus rule, as listed under BettingRules in BonusRule. Jackson reads it
 * from the keys OddFactor, OddIncorrectMax, OddNextCount and OddCount. Unknown keys are ignored,
 * and because every field is primitive, a missing key yields 0 and every field is always written
 * on serialization.
 */
package com.selvetia.totogaming.model.rest.data.response.bet.bonus;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class Rule {

    @JsonProperty("OddFactor")
    private double mOddFactor;

    @JsonProperty("OddIncorrectMax")
    private int mOddIncorrectMax;

    @JsonProperty("OddNextCount")
    private int mOddNextCount;

    /**
     * The JSON key is OddCount, while the field, getter and setter use OddsCount.
     */
    @JsonProperty("OddCount")
    private int mOddsCount;

    public double getOddFactor() {
        return mOddFactor;
    }

    public int getOddIncorrectMax() {
        return mOddIncorrectMax;
    }

    public int getOddNextCount() {
        return mOddNextCount;
    }

    public int getOddsCount() {
        return mOddsCount;
    }

    public void setOddFactor(double oddFactor) {
        mOddFactor = oddFactor;
    }

    public void setOddIncorrectMax(int oddIncorrectMax) {
        mOddIncorrectMax = oddIncorrectMax;
    }

    public void setOddNextCount(int oddNextCount) {
        mOddNextCount = oddNextCount;
    }

    public void setOddsCount(int oddsCount) {
        mOddsCount = oddsCount;
    }
}
