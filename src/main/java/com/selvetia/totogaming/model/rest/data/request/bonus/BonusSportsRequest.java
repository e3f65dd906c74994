/*
 * Request body that carries one client bonus id under the key ClientBonusId; the value is set in
 * the constructor and can be changed through the setter.
 */
package com.selvetia.totogaming.model.rest.data.request.bonus;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BonusSportsRequest {

    @JsonProperty("ClientBonusId")
    private int clientBonusId;

    public BonusSportsRequest(int clientBonusId) {
        this.clientBonusId = clientBonusId;
    }

    public int getClientBonusId() {
        return clientBonusId;
    }

    public void setClientBonusId(int clientBonusId) {
        this.clientBonusId = clientBonusId;
    }
}
