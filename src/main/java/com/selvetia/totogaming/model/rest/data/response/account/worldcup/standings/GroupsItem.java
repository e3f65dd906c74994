/*
 * Holds one standings group: its ids, number and name, and its GroupTeamsItem list under
 * "GroupTeams". Jackson sets the private fields directly, since there are no setters.
 * StandingsResponse holds a list of these. Nothing here sorts groupTeams by groupPosition; the
 * list keeps the order in which it was sent.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.standings;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class GroupsItem {

    @JsonProperty("ChampionshipSubGroupId")
    private int championshipSubGroupId;

    @JsonProperty("GroupNumber")
    private int groupNumber;

    @JsonProperty("GroupTeams")
    private List<GroupTeamsItem> groupTeams;

    @JsonProperty("Name")
    private String name;

    @JsonProperty("ExternalId")
    private int externalId;

    @JsonProperty("GroupId")
    private int groupId;

    public int getChampionshipSubGroupId() {
        return championshipSubGroupId;
    }

    public int getExternalId() {
        return externalId;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getGroupNumber() {
        return groupNumber;
    }

    public List<GroupTeamsItem> getGroupTeams() {
        return groupTeams;
    }

    public String getName() {
        return name;
    }
}
