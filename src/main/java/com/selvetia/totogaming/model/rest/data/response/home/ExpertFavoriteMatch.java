/*
 * Holds one match picked for the expert favourites block: id, full name, home and away team names,
 * a date kept as a raw string, a priority and the list of stake references. Fields bind to short
 * keys such as N, HT, AT and D, and the stakes list is read through getStakes.
 */
package com.selvetia.totogaming.model.rest.data.response.home;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ExpertFavoriteMatch {

    @JsonProperty("MatchID")
    private int id;

    @JsonProperty("N")
    private String mFullName;

    @JsonProperty("HT")
    private String mHomeTeamName;

    @JsonProperty("AT")
    private String mAwayTeamName;

    /**
     * Stored as the string from the response with no parsing, so any formatting or comparison is
     * left to the caller.
     */
    @JsonProperty("D")
    private String mDate;

    /**
     * A missing Priority key leaves 0.
     */
    @JsonProperty("Priority")
    private int mPriority;

    /**
     * Each entry carries only a stake id and a stake type id, not names or factors.
     */
    @JsonProperty("Stake")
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
