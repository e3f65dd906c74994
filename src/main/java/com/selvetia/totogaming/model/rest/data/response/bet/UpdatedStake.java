/*
 * Describes one stake whose odds the service changed while a bet was placed: its id, new factor
 * and argument. Factor and argument are floats, so they hold about seven significant digits once
 * parsed from JSON.
 */
package com.selvetia.totogaming.model.rest.data.response.bet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class UpdatedStake {

    @JsonProperty("Argument")
    private float mArgument;

    @JsonProperty("Factor")
    private float mFactor;

    /**
     * A long, which matches the width of the "OddID" stake id in Bet.
     */
    @JsonProperty("StakeID")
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
