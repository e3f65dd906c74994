package com.selvetia.totogaming.model.rest.data.response.account.worldcup.standings;

import ib.v_2;

/**
 * Read-only standing of one team within a group; it has no setters and is filled only by
 * deserialization.
 */
public final class GroupTeamsItem {

    @v_2("GroupPosition")
    private int groupPosition;

    /**
     * Long, unlike the other ids, so stake ids wider than an int still parse.
     */
    @v_2("StakeId")
    private long stakeId;

    @v_2("TeamId")
    private int teamId;

    @v_2("FlagId")
    private int flagId;

    @v_2("TeamName")
    private String teamName;

    @v_2("EventId")
    private int eventId;

    @v_2("FactorW")
    private int factorW;

    @v_2("FactorL")
    private int factorL;

    @v_2("FactorD")
    private int factorD;

    @v_2("FactorGF")
    private int factorGF;

    @v_2("FactorGA")
    private int factorGA;

    /**
     * The only boxed factor: null when absent, while the int factors fall back to 0.
     */
    @v_2("FactorResult")
    private Double factorResult;

    @v_2("FactorP")
    private int factorP;

    /**
     * Kept separate from factorP; the shown code never derives one from the other.
     */
    @v_2("FactorPts")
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
