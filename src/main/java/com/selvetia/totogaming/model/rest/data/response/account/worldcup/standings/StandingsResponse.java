/*
 * Top-level standings reply: a GroupsItem list under "Groups" plus a language id, an update time
 * and an external id, all set by Jackson on the private fields. group and events are typed as
 * Object, so Jackson leaves them as generic maps, lists or scalars, and callers must cast them.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.standings;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class StandingsResponse {

    @JsonProperty("Group")
    private Object group;

    @JsonProperty("LanguageId")
    private int languageId;

    @JsonProperty("Events")
    private List<Object> events;

    @JsonProperty("UpdateTime")
    private String updateTime;

    @JsonProperty("Groups")
    private List<GroupsItem> groups;

    @JsonProperty("ExternalId")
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
