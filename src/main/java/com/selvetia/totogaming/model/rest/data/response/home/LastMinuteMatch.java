package com.selvetia.totogaming.model.rest.data.response.home;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

/**
 * Last-minute match reference by match and championship ids.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public final class LastMinuteMatch {

    /**
     * The JSON key "Id" maps to matchId here; a missing key gives 0.
     */
    @FieldKey("Id")
    private int matchId;

    @FieldKey("ChampionshipID")
    private int championshipID;

    /**
     * A primitive, so an absent priority reads as 0.
     */
    @FieldKey("Priority")
    private int priority;

    public int getChampionshipID() {
        return championshipID;
    }

    public int getMatchId() {
        return matchId;
    }

    public int getPriority() {
        return priority;
    }

    public void setChampionshipID(int aChampionshipID) {
        championshipID = aChampionshipID;
    }

    public void setMatchId(int aMatchId) {
        matchId = aMatchId;
    }

    public void setPriority(int aPriority) {
        priority = aPriority;
    }
}
