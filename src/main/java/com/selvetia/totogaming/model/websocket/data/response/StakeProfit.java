package com.selvetia.totogaming.model.websocket.data.response;

import json.IgnoreUnknownProperties;
import json.PropertyInclusion;
import json.FieldKey;

/**
 * Odds entry for a single stake, keyed by stake id.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(value = PropertyInclusion.Include.NON_NULL)
public class StakeProfit {

    @FieldKey("SId")
    private long stakeId;

    @FieldKey("F")
    private double stakeFactor;

    /**
     * Set from the payload; this class does not change the factor when it is true.
     */
    @FieldKey("IsMarginApplied")
    private boolean isMarginApplied;

    public long getStakeId() {
        return stakeId;
    }

    public void setStakeId(long stakeId) {
        this.stakeId = stakeId;
    }

    public double getStakeFactor() {
        return stakeFactor;
    }

    public void setStakeFactor(double stakeFactor) {
        this.stakeFactor = stakeFactor;
    }

    public boolean isMarginApplied() {
        return isMarginApplied;
    }

    public void setMarginApplied(boolean marginApplied) {
        isMarginApplied = marginApplied;
    }
}
