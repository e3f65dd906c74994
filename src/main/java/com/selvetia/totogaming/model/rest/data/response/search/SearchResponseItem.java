/*
 * Describes one search hit mapped from compact JSON keys: Id, H2HId, HT and AT team names, TS
 * start time, HS and AS scores, plus stake and stake type lists. Jackson fills the private fields
 * through their annotations, so the getters and setters only serve app code. Unknown keys are
 * ignored.
 */
package com.selvetia.totogaming.model.rest.data.response.search;

import com.selvetia.totogaming.model.rest.data.response.home.StakeTypesItem;
import com.selvetia.totogaming.model.rest.data.response.home.StakesItem;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class SearchResponseItem {

    @JsonProperty("Id")
    private int mId;

    @JsonProperty("H2HId")
    private int mHeadToHeadId;

    @JsonProperty("HT")
    private String mHomeTeamName;

    @JsonProperty("AT")
    private String mAwayTeamName;

    /**
     * Boxed Long, unlike the int fields, so a missing or null TS leaves null rather than 0;
     * unboxing getStartDate without a check throws NullPointerException.
     */
    @JsonProperty("TS")
    private Long mStartDate;

    @JsonProperty("Stakes")
    private List<StakesItem> mStakesItems;

    @JsonProperty("StakeTypes")
    private List<StakeTypesItem> stakeTypes;

    /**
     * Scores are primitive ints, so an item without HS or AS reads as 0, the same as a real score
     * of 0.
     */
    @JsonProperty("HS")
    private int mHomeTeamScore;

    @JsonProperty("AS")
    private int mAwayTeamScore;

    public String getAwayTeamName() {
        return mAwayTeamName;
    }

    public int getAwayTeamScore() {
        return mAwayTeamScore;
    }

    public String getHomeTeamName() {
        return mHomeTeamName;
    }

    public int getHomeTeamScore() {
        return mHomeTeamScore;
    }

    public int getId() {
        return mId;
    }

    public List<StakeTypesItem> getStakeTypes() {
        return stakeTypes;
    }

    public List<StakesItem> getStakesItems() {
        return mStakesItems;
    }

    public Long getStartDate() {
        return mStartDate;
    }

    /**
     * Returns the H2HId value; the getter is spelled getmeadToHeadId, so callers must use that
     * name as written.
     */
    public int getmeadToHeadId() {
        return mHeadToHeadId;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.mAwayTeamName = awayTeamName;
    }

    public void setAwayTeamScore(int awayTeamScore) {
        this.mAwayTeamScore = awayTeamScore;
    }

    public void setHeadToHeadId(int headToHeadId) {
        this.mHeadToHeadId = headToHeadId;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.mHomeTeamName = homeTeamName;
    }

    public void setHomeTeamScore(int homeTeamScore) {
        this.mHomeTeamScore = homeTeamScore;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public void setStakeTypes(List<StakeTypesItem> stakeTypes) {
        this.stakeTypes = stakeTypes;
    }

    public void setStakesItems(List<StakesItem> stakesItems) {
        this.mStakesItems = stakesItems;
    }

    public void setStartDate(Long mStartDate) {
        this.mStartDate = mStartDate;
    }
}
