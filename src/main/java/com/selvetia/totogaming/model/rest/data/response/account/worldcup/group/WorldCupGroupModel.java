package com.selvetia.totogaming.model.rest.data.response.account.worldcup.group;

import ib.v_2;

import java.util.List;

/**
 * One group in the group stage, with its rounds and competitors.
 */
public final class WorldCupGroupModel {

    @v_2("N")
    private String name;

    /**
     * Shares the "GroupDefaultId" key with EventItem, which lets events be matched back to their
     * group.
     */
    @v_2("GroupDefaultId")
    private int groupDefaultId;

    @v_2("R")
    private List<Round> rounds;

    /**
     * The field carries an "m" prefix while its accessors drop it; serialization follows the
     * annotation key "C", not the field name.
     */
    @v_2("C")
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
