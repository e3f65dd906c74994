/*
 * One sport in the bonus reply, carrying its id, its name and the nested "Tournaments" list that
 * Jackson builds into BonusSportsTournamentResponse objects.
 */
package com.selvetia.totogaming.model.rest.data.response.bonus;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BonusSportsResponse {

    @JsonProperty("SportId")
    private int sportId;

    @JsonProperty("SportName")
    private String sportName;

    /**
     * Null rather than empty when the key is absent, and then left out of written output by the
     * NON_NULL rule; an empty JSON array gives an empty list.
     */
    @JsonProperty("Tournaments")
    private List<BonusSportsTournamentResponse> tournaments;

    public int getSportId() {
        return sportId;
    }

    public String getSportName() {
        return sportName;
    }

    public List<BonusSportsTournamentResponse> getTournaments() {
        return tournaments;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public void setTournaments(List<BonusSportsTournamentResponse> tournaments) {
        this.tournaments = tournaments;
    }
}
