/*
 * One tournament within a sport, holding its id, its name and the "Events" array that Jackson maps
 * to BonusSportsEventResponse entries.
 */
package com.selvetia.totogaming.model.rest.data.response.bonus;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BonusSportsTournamentResponse {

    /**
     * Null when "Events" is absent, and then omitted on write by the NON_NULL rule.
     */
    @JsonProperty("Events")
    private List<BonusSportsEventResponse> events;

    /**
     * Defaults to 0 when the JSON has no "TournamentId", so a 0 here cannot be told apart from a
     * missing id.
     */
    @JsonProperty("TournamentId")
    private int tournamentId;

    @JsonProperty("TournamentName")
    private String tournamentName;

    public List<BonusSportsEventResponse> getEvents() {
        return events;
    }

    public int getTournamentId() {
        return tournamentId;
    }

    public String getTournamentName() {
        return tournamentName;
    }

    public void setEvents(List<BonusSportsEventResponse> events) {
        this.events = events;
    }

    public void setTournamentId(int tournamentId) {
        this.tournamentId = tournamentId;
    }

    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
    }
}
