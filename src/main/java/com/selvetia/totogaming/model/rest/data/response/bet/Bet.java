/*
 * Carries one selection of a bet between the app and the service as JSON. Jackson maps each field
 * to the service's capitalised key, such as "OddID" and "MatchID". Unknown incoming keys are
 * skipped, and when the object is written, a null amount is left out. The primitive fields have no
 * null state, so they are written even when they were never set.
 */
package com.selvetia.totogaming.model.rest.data.response.bet;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class Bet {

    /**
     * Boxed so that an unset amount stays null instead of 0.0, which keeps it out of written JSON
     * under NON_NULL.
     */
    @JsonProperty("Amount")
    private Double mAmount;

    @JsonProperty("BetItemType")
    private int mBetItemType;

    @JsonProperty("Factor")
    private double mFactor;

    /**
     * Taken from the "OddID" key and held as a long, so ids beyond the int range still fit.
     */
    @JsonProperty("OddID")
    private long mStakeId;

    @JsonProperty("MatchID")
    private int mMatchId;

    @JsonProperty("IsPeltaLix")
    private boolean mIsPeltaLix;

    /**
     * Kept as an int flag rather than a boolean, so callers compare it against a number; isLive
     * returns it unchanged.
     */
    @JsonProperty("IsLive")
    private int mIsLive;

    @JsonIgnore
    public Double getAmount() {
        return mAmount;
    }

    @JsonIgnore
    @JsonProperty("BetItemType")
    public int getBetItemType() {
        return mBetItemType;
    }

    @JsonProperty("Factor")
    public double getFactor() {
        return mFactor;
    }

    @JsonProperty("MatchID")
    public int getMatchId() {
        return mMatchId;
    }

    @JsonProperty("OddID")
    public long getStakeId() {
        return mStakeId;
    }

    public int isLive() {
        return mIsLive;
    }

    @JsonIgnore
    public boolean isPeltaLix() {
        return mIsPeltaLix;
    }

    @JsonIgnore
    public void setAmount(Double amount) {
        mAmount = amount;
    }

    @JsonIgnore
    @JsonProperty("BetItemType")
    public void setBetItemType(int betItemType) {
        mBetItemType = betItemType;
    }

    @JsonProperty("Factor")
    public void setFactor(double factor) {
        mFactor = factor;
    }

    public void setLive(int live) {
        mIsLive = live;
    }

    @JsonProperty("MatchID")
    public void setMatchId(int matchId) {
        mMatchId = matchId;
    }

    @JsonProperty("OddID")
    public void setStakeId(long stakeId) {
        mStakeId = stakeId;
    }

    public void setPeltaLix(boolean isPeltaLix) {
        mIsPeltaLix = isPeltaLix;
    }
}
