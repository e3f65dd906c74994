package com.selvetia.totogaming.model.rest.data.response.bet.bonus;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

/**
 * One tier inside a bonus rule's "BettingRules" list; unknown properties are skipped while
 * parsing.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public final class Rule {

    /**
     * The only fractional field here; the three odd counts are whole numbers, so a fractional
     * value in the response for those keys would not fit these int fields.
     */
    @FieldKey("OddFactor")
    private double mOddFactor;

    @FieldKey("OddIncorrectMax")
    private int mOddIncorrectMax;

    @FieldKey("OddNextCount")
    private int mOddNextCount;

    /**
     * The wire key is "OddCount" while the field and accessors use "OddsCount"; the annotation
     * keeps them tied.
     */
    @FieldKey("OddCount")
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
