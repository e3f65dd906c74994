/*
 * Request body that carries a single client bonus campaign id, which Jackson writes under the
 * capitalized key ClientBonusCampaignId.
 */
package com.selvetia.totogaming.model.rest.data.request.bonus;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BonusDetailsRequest {

    /**
     * A primitive int, so this key is always present in the JSON.
     */
    @JsonProperty("ClientBonusCampaignId")
    private int clientBonusCampaignId;

    public BonusDetailsRequest(int clientBonusCampaignId) {
        this.clientBonusCampaignId = clientBonusCampaignId;
    }

    public int getClientBonusCampaignId() {
        return clientBonusCampaignId;
    }

    public void setClientBonusCampaignId(int clientBonusCampaignId) {
        this.clientBonusCampaignId = clientBonusCampaignId;
    }

}
