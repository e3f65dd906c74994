package com.selvetia.totogaming.model.rest.data.response.bet;

import ib.p_2;
import ib.q_2;
import ib.s_2;
import ib.v_2;

@q_2(ignoreUnknown = true)
@s_2(s_2.a_2.NON_NULL)
public final class Bet {

    @v_2("Amount")
    private Double mAmount;

    @v_2("BetItemType")
    private int mBetItemType;

    @v_2("Factor")
    private double mFactor;

    /**
     * The wire name is "OddID" but the field holds the stake id.
     */
    @v_2("OddID")
    private long mStakeId;

    @v_2("MatchID")
    private int mMatchId;

    @v_2("IsPeltaLix")
    private boolean mIsPeltaLix;

    /**
     * Sent as an int flag, not a boolean.
     */
    @v_2("IsLive")
    private int mIsLive;

    /**
     * Amount is boxed, so it can stay null; with NON_NULL inclusion a null amount is left out of
     * the output.
     */
    @p_2
    public Double getAmount() {
        return mAmount;
    }

    @p_2
    @v_2("BetItemType")
    public int getBetItemType() {
        return mBetItemType;
    }

    @v_2("Factor")
    public double getFactor() {
        return mFactor;
    }

    @v_2("MatchID")
    public int getMatchId() {
        return mMatchId;
    }

    @v_2("OddID")
    public long getStakeId() {
        return mStakeId;
    }

    /**
     * The getter for an int field is named isLive, so it returns the raw flag value rather than a
     * boolean.
     */
    public int isLive() {
        return mIsLive;
    }

    @p_2
    public boolean isPeltaLix() {
        return mIsPeltaLix;
    }

    @p_2
    public void setAmount(Double amount) {
        mAmount = amount;
    }

    @p_2
    @v_2("BetItemType")
    public void setBetItemType(int betItemType) {
        mBetItemType = betItemType;
    }

    @v_2("Factor")
    public void setFactor(double factor) {
        mFactor = factor;
    }

    public void setLive(int live) {
        mIsLive = live;
    }

    @v_2("MatchID")
    public void setMatchId(int matchId) {
        mMatchId = matchId;
    }

    @v_2("OddID")
    public void setStakeId(long stakeId) {
        mStakeId = stakeId;
    }

    public void setPeltaLix(boolean isPeltaLix) {
        mIsPeltaLix = isPeltaLix;
    }
}
