package com.selvetia.totogaming.model.rest.data.response.account.worldcup.standings;

import ib.v_2;

import java.util.List;

/**
 * A standings group with its teams; read-only and filled only by deserialization.
 */
public final class GroupsItem {

    @v_2("ChampionshipSubGroupId")
    private int championshipSubGroupId;

    @v_2("GroupNumber")
    private int groupNumber;

    /**
     * May be null when the "GroupTeams" key is missing.
     */
    @v_2("GroupTeams")
    private List<GroupTeamsItem> groupTeams;

    @v_2("Name")
    private String name;

    @v_2("ExternalId")
    private int externalId;

    @v_2("GroupId")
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
