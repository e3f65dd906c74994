package com.selvetia.totogaming.model.rest.data.response.home;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

import java.util.List;

/**
 * One match of the multi-bet of the day, read-only after parsing.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public final class MultiBetMatch {

    /**
     * The "MatchID" key feeds matchPeriodID, while "EventNumber" feeds mMatchId; keep the two
     * mappings apart.
     */
    @FieldKey("MatchID")
    private int matchPeriodID;

    @FieldKey("CId")
    private int cId;

    /**
     * getMatchId returns this "EventNumber" value, not the "MatchID" key.
     */
    @FieldKey("EventNumber")
    private int mMatchId;

    @FieldKey("P")
    private int P;

    @FieldKey("PN")
    private String pN;

    @FieldKey("Priority")
    private int priority;

    @FieldKey("Stake")
    private List<ExpertStakeItem> stake;

    public int getCId() {
        return cId;
    }

    public int getMatchId() {
        return mMatchId;
    }

    public int getMatchPeriodID() {
        return matchPeriodID;
    }

    public int getP() {
        return P;
    }

    public String getPN() {
        return pN;
    }

    public int getPriority() {
        return priority;
    }

    public List<ExpertStakeItem> getStake() {
        return stake;
    }
}
