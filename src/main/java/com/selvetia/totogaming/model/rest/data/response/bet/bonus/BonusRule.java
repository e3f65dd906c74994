/*
 * Holds one bonus rule read from a JSON response by Jackson. Each key named in an @JsonProperty
 * fills the private field beside it, unknown keys are skipped, and null references are left out
 * when the object is written back. The rule carries bet limits (minimum stake count and sum, a
 * factor range, a cash-out percent), a list of Rule tiers under BettingRules, tournament IDs and
 * an SCT block mapped to UltraBonusCountries. No method checks or relates these values; each
 * getter and setter only reads or replaces its own field.
 */
package com.selvetia.totogaming.model.rest.data.response.bet.bonus;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class BonusRule {

    /**
     * Mapped from the JSON key CashOutPercent. An absent key leaves 0, as it does for every
     * primitive field in this class (false for the booleans).
     */
    @JsonProperty("CashOutPercent")
    private int mCashOutPresent;

    @JsonProperty("Id")
    private int mId;

    @JsonProperty("MaxFactor")
    private int mMaxFactor;

    /**
     * Read as a double although named a count, so a fractional JSON number is kept as given rather
     * than rejected.
     */
    @JsonProperty("MinBetStakeCount")
    private double mMinBetStakeCount;

    @JsonProperty("MinBetSum")
    private double mMinBetSum;

    @JsonProperty("MinFactor")
    private int mMinFactor;

    /**
     * Null if the JSON has no BettingRules key, and then omitted on serialization because of
     * NON_NULL.
     */
    @JsonProperty("BettingRules")
    private List<Rule> mRules;

    /**
     * Has no setter, but Jackson still fills it from TournamentIds through the annotated field.
     */
    @JsonProperty("TournamentIds")
    private List<Integer> mTournamentIds;

    @JsonProperty("SCT")
    private UltraBonusCountries mUltraBonusCountries;

    @JsonProperty("IsDefault")
    private boolean mIsDefault;

    @JsonProperty("Status")
    private boolean mStatus;

    public int getCashOutPresent() {
        return mCashOutPresent;
    }

    public int getId() {
        return mId;
    }

    public int getMaxFactor() {
        return mMaxFactor;
    }

    public double getMinBetStakeCount() {
        return mMinBetStakeCount;
    }

    public double getMinBetSum() {
        return mMinBetSum;
    }

    public int getMinFactor() {
        return mMinFactor;
    }

    public List<Rule> getRules() {
        return mRules;
    }

    public List<Integer> getTournamentIds() {
        return mTournamentIds;
    }

    public UltraBonusCountries getUltraBonusCountries() {
        return mUltraBonusCountries;
    }

    public boolean isDefault() {
        return mIsDefault;
    }

    public boolean isStatus() {
        return mStatus;
    }

    public void setCashOutPresent(int cashOutPresent) {
        mCashOutPresent = cashOutPresent;
    }

    public void setDefault(boolean aDefault) {
        mIsDefault = aDefault;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setMaxFactor(int maxFactor) {
        mMaxFactor = maxFactor;
    }

    public void setMinBetStakeCount(double minBetStakeCount) {
        mMinBetStakeCount = minBetStakeCount;
    }

    public void setMinBetSum(double minBetSum) {
        mMinBetSum = minBetSum;
    }

    public void setMinFactor(int minFactor) {
        mMinFactor = minFactor;
    }

    public void setRules(List<Rule> rules) {
        mRules = rules;
    }

    public void setStatus(boolean status) {
        mStatus = status;
    }

    public void setUltraBonusCountries(UltraBonusCountries ultraBonusCountries) {
        mUltraBonusCountries = ultraBonusCountries;
    }
}
