/*
 * Represents one event shown on the home screen, with its id, team names, start time and the stake
 * types offered for it, each stake type holding its own stakes.
 */
package com.selvetia.totogaming.model.rest.data.response.home;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class HomeEvent {

    /**
     * Nested list; each StakeTypesItem brings its own Stakes list.
     */
    @JsonProperty("StakeTypes")
    private List<StakeTypesItem> mStakeTypes;

    @JsonProperty("AT")
    private String mAwayTeamName;

    @JsonProperty("Id")
    private int mId;

    @JsonProperty("HT")
    private String mHomeTeamName;

    /**
     * A boxed Long, so a missing TS key leaves null instead of 0; callers must check for null
     * before unboxing.
     */
    @JsonProperty("TS")
    private Long mStartDate;

    public String getAwayTeamName() {
        return mAwayTeamName;
    }

    public String getHomeTeamName() {
        return mHomeTeamName;
    }

    public int getId() {
        return mId;
    }

    public List<StakeTypesItem> getStakeTypes() {
        return mStakeTypes;
    }

    public Long getStartDate() {
        return mStartDate;
    }

    public void setStartDate(Long aStartDate) {
        mStartDate = aStartDate;
    }

    public void setHomeTeamName(String aHomeTeamName) {
        mHomeTeamName = aHomeTeamName;
    }

    public void setId(int aId) {
        mId = aId;
    }

    public void setStakeTypes(List<StakeTypesItem> aStakeTypes) {
        mStakeTypes = aStakeTypes;
    }
}
