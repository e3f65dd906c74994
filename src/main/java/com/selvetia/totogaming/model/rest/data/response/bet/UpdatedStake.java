package com.selvetia.totogaming.model.rest.data.response.bet;

import ib.q_2;
import ib.s_2;
import ib.v_2;

/**
 * Float fields hold the new argument and factor sent for a stake.
 */
@q_2(ignoreUnknown = true)
@s_2(s_2.a_2.NON_NULL)
public final class UpdatedStake {

    @v_2("Argument")
    private float mArgument;

    @v_2("Factor")
    private float mFactor;

    @v_2("StakeID")
    private long mStakeID;

    public float getArgument() {
        return mArgument;
    }

    public float getFactor() {
        return mFactor;
    }

    public long getStakeID() {
        return mStakeID;
    }

    public void setArgument(float argument) {
        mArgument = argument;
    }

    public void setFactor(float factor) {
        mFactor = factor;
    }

    public void setStakeID(long stakeID) {
        mStakeID = stakeID;
    }
}
