package com.selvetia.totogaming.model.rest.data.response.home;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

import java.util.List;

/**
 * Home page event with team names, start time and stake types.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public final class HomeEvent {

    @FieldKey("StakeTypes")
    private List<StakeTypesItem> mStakeTypes;

    /**
     * Has no setter, unlike the home team name, so it is set only by parsing.
     */
    @FieldKey("AT")
    private String mAwayTeamName;

    @FieldKey("Id")
    private int mId;

    @FieldKey("HT")
    private String mHomeTeamName;

    /**
     * A boxed Long, so a missing "TS" reads as null rather than 0; unboxing it would throw.
     */
    @FieldKey("TS")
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
