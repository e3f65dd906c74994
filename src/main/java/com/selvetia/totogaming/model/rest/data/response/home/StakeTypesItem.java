/*
 * Groups the stakes offered under one stake type: the type id, its N value, an IsC flag, a Groups
 * value kept as an untyped Object and the list of StakesItem entries. Getters and setters expose
 * each field, and toString prints all of them for logging.
 */
package com.selvetia.totogaming.model.rest.data.response.home;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class StakeTypesItem {

    /**
     * Declared as Object, so Jackson fills it with whatever shape the JSON has, such as a map,
     * list, string or number, and callers must cast it.
     */
    @JsonProperty("Groups")
    private Object groups;

    @JsonProperty("IsC")
    private boolean isC;

    @JsonProperty("Id")
    private int id;

    @JsonProperty("Stakes")
    private List<StakesItem> stakes;

    @JsonProperty("N")
    private String N;

    public Object getGroups() {
        return groups;
    }

    public int getId() {
        return id;
    }

    public String getN() {
        return N;
    }

    public List<StakesItem> getStakes() {
        return stakes;
    }

    public boolean isIsC() {
        return isC;
    }

    public void setGroups(Object aGroups) {
        groups = aGroups;
    }

    public void setId(int aId) {
        id = aId;
    }

    public void setIsC(boolean aIsC) {
        isC = aIsC;
    }

    public void setN(String aN) {
        N = aN;
    }

    public void setStakes(List<StakesItem> aStakes) {
        stakes = aStakes;
    }

    @Override
    public String toString() {
        return
                "StakeTypesItem{" +
                        "groups = '" + groups + '\'' +
                        ",isC = '" + isC + '\'' +
                        ",id = '" + id + '\'' +
                        ",stakes = '" + stakes + '\'' +
                        ",N = '" + N + '\'' +
                        "}";
    }
}
