/*
 * Plain Jackson-mapped record that pairs a stake id with a factor and a flag telling whether
 * margin was applied. The keys SId, F and IsMarginApplied map onto the three fields through their
 * annotations, unknown keys are ignored, and nothing here notifies views.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class StakeProfit {

    @JsonProperty("SId")
    private long stakeId;

    @JsonProperty("F")
    private double stakeFactor;

    @JsonProperty("IsMarginApplied")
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
