/*
 * Holds one team's row in a standings group. There are no setters, so Jackson writes straight into
 * the private fields and the object is read-only to Java code. Every number is an int except
 * stakeId, which is a long, and factorResult, which is a boxed Double.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.standings;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class GroupTeamsItem {

    @JsonProperty("GroupPosition")
    private int groupPosition;

    /**
     * A long, unlike the other ids, so keep it as a long wherever it is copied to avoid
     * truncation.
     */
    @JsonProperty("StakeId")
    private long stakeId;

    @JsonProperty("TeamId")
    private int teamId;

    @JsonProperty("FlagId")
    private int flagId;

    @JsonProperty("TeamName")
    private String teamName;

    @JsonProperty("EventId")
    private int eventId;

    @JsonProperty("FactorW")
    private int factorW;

    @JsonProperty("FactorL")
    private int factorL;

    @JsonProperty("FactorD")
    private int factorD;

    @JsonProperty("FactorGF")
    private int factorGF;

    @JsonProperty("FactorGA")
    private int factorGA;

    /**
     * The only boxed field here. It is null when the key is absent or null, whereas the int
     * factors read as 0.
     */
    @JsonProperty("FactorResult")
    private Double factorResult;

    @JsonProperty("FactorP")
    private int factorP;

    @JsonProperty("FactorPts")
    private int factorPts;

    public int getEventId() {
        return eventId;
    }

    public int getFactorD() {
        return factorD;
    }

    public int getFactorGA() {
        return factorGA;
    }

    public int getFactorGF() {
        return factorGF;
    }

    public int getFactorL() {
        return factorL;
    }

    public int getFactorP() {
        return factorP;
    }

    public int getFactorPts() {
        return factorPts;
    }

    public Double getFactorResult() {
        return factorResult;
    }

    public int getFactorW() {
        return factorW;
    }

    public int getFlagId() {
        return flagId;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public long getStakeId() {
        return stakeId;
    }

    public int getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }
}
