package com.selvetia.totogaming.model.rest.data.response.home;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

import java.util.List;

/**
 * Expert pick for a match, read from short JSON keys such as "N", "HT" and "AT".
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public final class ExpertFavoriteMatch {

    /**
     * The JSON key is "MatchID" while the field is named id; both must change together.
     */
    @FieldKey("MatchID")
    private int id;

    @FieldKey("N")
    private String mFullName;

    @FieldKey("HT")
    private String mHomeTeamName;

    @FieldKey("AT")
    private String mAwayTeamName;

    /**
     * Kept as the raw string from the response; no date parsing is done here.
     */
    @FieldKey("D")
    private String mDate;

    @FieldKey("Priority")
    private int mPriority;

    /**
     * Has no setter, so this list is filled only by deserialization and is null if the key is
     * missing.
     */
    @FieldKey("Stake")
    private List<ExpertStakeItem> mStakes;

    public String getAwayTeamName() {
        return mAwayTeamName;
    }

    public String getDate() {
        return mDate;
    }

    public String getFullName() {
        return mFullName;
    }

    public String getHomeTeamName() {
        return mHomeTeamName;
    }

    public int getId() {
        return id;
    }

    public int getPriority() {
        return mPriority;
    }

    public List<ExpertStakeItem> getStakes() {
        return mStakes;
    }

    public void setAwayTeamName(String aAwayTeamName) {
        mAwayTeamName = aAwayTeamName;
    }

    public void setDate(String aDate) {
        mDate = aDate;
    }

    public void setFullName(String aFullName) {
        mFullName = aFullName;
    }

    public void setHomeTeamName(String aHomeTeamName) {
        mHomeTeamName = aHomeTeamName;
    }

    public void setId(int aId) {
        id = aId;
    }

    public void setPriority(int aPriority) {
        mPriority = aPriority;
    }
}
