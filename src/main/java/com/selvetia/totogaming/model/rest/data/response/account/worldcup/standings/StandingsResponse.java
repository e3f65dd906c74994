package com.selvetia.totogaming.model.rest.data.response.account.worldcup.standings;

import ib.v_2;

import java.util.List;

/**
 * Root of the standings response; read-only, filled only by deserialization.
 */
public final class StandingsResponse {

    /**
     * Typed as Object, so its shape depends on the JSON library's default mapping and callers must
     * cast it.
     */
    @v_2("Group")
    private Object group;

    @v_2("LanguageId")
    private int languageId;

    /**
     * Untyped elements, for the same reason as the group field.
     */
    @v_2("Events")
    private List<Object> events;

    @v_2("UpdateTime")
    private String updateTime;

    @v_2("Groups")
    private List<GroupsItem> groups;

    @v_2("ExternalId")
    private int externalId;

    public List<Object> getEvents() {
        return events;
    }

    public int getExternalId() {
        return externalId;
    }

    public Object getGroup() {
        return group;
    }

    public List<GroupsItem> getGroups() {
        return groups;
    }

    public int getLanguageId() {
        return languageId;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
