/*
 * Top-level wrapper whose single list, under key "WorldCupGroupStageData", holds the
 * WorldCupGroupModel entries. It has no setter, so Jackson writes the private field directly.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.group;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class WorldCupGroupStageData {

    @JsonProperty("WorldCupGroupStageData")
    private List<WorldCupGroupModel> worldCupGroupStageData;

    public List<WorldCupGroupModel> getWorldCupGroupStageData() {
        return worldCupGroupStageData;
    }
}
