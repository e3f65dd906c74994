package com.selvetia.totogaming.model.rest.data.response.account.worldcup.group;

import ib.v_2;

import java.util.List;

/**
 * Top-level wrapper for the group-stage response; it has only a getter and is filled solely by
 * deserialization.
 */
public final class WorldCupGroupStageData {

    @v_2("WorldCupGroupStageData")
    private List<WorldCupGroupModel> worldCupGroupStageData;

    public List<WorldCupGroupModel> getWorldCupGroupStageData() {
        return worldCupGroupStageData;
    }
}
