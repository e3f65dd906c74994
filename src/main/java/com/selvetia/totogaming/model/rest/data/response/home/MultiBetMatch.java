/*
 * Holds one leg of the multi-bet of the day: identifiers, a priority and the stakes chosen for it,
 * read-only once Jackson fills it.
 */
package com.selvetia.totogaming.model.rest.data.response.home;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class MultiBetMatch {

    /**
     * The MatchID key lands in matchPeriodID, while getMatchId returns the EventNumber value, so
     * the two ids must not be swapped when used.
     */
    @JsonProperty("MatchID")
    private int matchPeriodID;

    @JsonProperty("CId")
    private int cId;

    @JsonProperty("EventNumber")
    private int mMatchId;

    /**
     * P and PN are kept under their raw key names and returned as they are.
     */
    @JsonProperty("P")
    private int P;

    @JsonProperty("PN")
    private String pN;

    @JsonProperty("Priority")
    private int priority;

    @JsonProperty("Stake")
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
