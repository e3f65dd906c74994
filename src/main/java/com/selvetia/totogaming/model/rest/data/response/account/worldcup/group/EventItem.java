/*
 * Holds one match as read from JSON by Jackson, which matches each @JsonProperty key to its field
 * and fills it through the setters. A Round holds a list of these, and each one carries its own
 * WCStake. Scores are Integer, so a null or absent score stays null. The int fields such as id and
 * eventState are left at 0 when their key is missing.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.group;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class EventItem {

    @JsonProperty("Id")
    private int id;

    @JsonProperty("GroupDefaultId")
    private int groupDefaultId;

    @JsonProperty("D")
    private String date;

    @JsonProperty("HT")
    private String homeTeam;

    @JsonProperty("AT")
    private String awayTeam;

    /**
     * Boxed, so callers must check for null before unboxing. getHomeScore and getAwayScore return
     * null, not 0, when no score was sent.
     */
    @JsonProperty("HS")
    private Integer homeScore;

    @JsonProperty("AS")
    private Integer awayScore;

    /**
     * A plain int with no range check; any number the JSON sends is stored as it is.
     */
    @JsonProperty("ES")
    private int eventState;

    @JsonProperty("ST")
    private WCStake stakeType;

    public Integer getAwayScore() {
        return awayScore;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public String getDate() {
        return date;
    }

    public int getEventState() {
        return eventState;
    }

    public int getGroupDefaultId() {
        return groupDefaultId;
    }

    public Integer getHomeScore() {
        return homeScore;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public int getId() {
        return id;
    }

    public WCStake getStakeType() {
        return stakeType;
    }

    public void setAwayScore(Integer awayScore) {
        this.awayScore = awayScore;
    }

    public void setAwayTeam(String awayTeam) {
        this.awayTeam = awayTeam;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEventState(int eventState) {
        this.eventState = eventState;
    }

    public void setGroupDefaultId(int groupDefaultId) {
        this.groupDefaultId = groupDefaultId;
    }

    public void setHomeScore(Integer homeScore) {
        this.homeScore = homeScore;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStakeType(WCStake stakeType) {
        this.stakeType = stakeType;
    }
}
