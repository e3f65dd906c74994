/*
 * Holds one group from the list in WorldCupGroupStageData: its name, groupDefaultId, its Round
 * list under "R" and its CompetitorModel list under "C". The same "GroupDefaultId" key also
 * appears on each EventItem, but nothing here checks that the two values agree.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.group;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class WorldCupGroupModel {

    @JsonProperty("N")
    private String name;

    @JsonProperty("GroupDefaultId")
    private int groupDefaultId;

    @JsonProperty("R")
    private List<Round> rounds;

    /**
     * Unlike the other fields, this one has an m prefix; its accessors are getCompetitorModels and
     * setCompetitorModels.
     */
    @JsonProperty("C")
    private List<CompetitorModel> mCompetitorModels;

    public List<CompetitorModel> getCompetitorModels() {
        return mCompetitorModels;
    }

    public int getGroupDefaultId() {
        return groupDefaultId;
    }

    public String getName() {
        return name;
    }

    public List<Round> getRounds() {
        return rounds;
    }

    public void setCompetitorModels(List<CompetitorModel> competitorModels) {
        mCompetitorModels = competitorModels;
    }

    public void setGroupDefaultId(int groupDefaultId) {
        this.groupDefaultId = groupDefaultId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRounds(List<Round> rounds) {
        this.rounds = rounds;
    }
}
