/*
 * Points to one last-minute match by its match id and championship id, together with a priority,
 * without carrying match details itself; setters allow building one by hand.
 */
package com.selvetia.totogaming.model.rest.data.response.home;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class LastMinuteMatch {

    /**
     * Reads the Id key, not MatchID as the other home match classes do.
     */
    @JsonProperty("Id")
    private int matchId;

    @JsonProperty("ChampionshipID")
    private int championshipID;

    @JsonProperty("Priority")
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
