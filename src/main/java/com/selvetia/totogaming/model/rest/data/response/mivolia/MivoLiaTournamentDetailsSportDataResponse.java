/*
 * One sport in a tournament's details: a numeric id, a name and its list of championships, read
 * from keys Id, N and CL.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MivoLiaTournamentDetailsSportDataResponse {
    //leagues
    @JsonProperty("CL")
    private List<MivoLiaTournamentDetailsSportLeagues> championshipList;

    //id
    @JsonProperty("Id")
    private int id;

    //name
    @JsonProperty("N")
    private String name;

    /**
     * Null when CL is absent, so callers must treat a missing list and an empty list as different
     * cases.
     */
    public List<MivoLiaTournamentDetailsSportLeagues> getChampionshipList() {
        return championshipList;
    }

    /**
     * A missing Id reads as 0.
     */
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setChampionshipList(List<MivoLiaTournamentDetailsSportLeagues> championshipList) {
        this.championshipList = championshipList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
