/*
 * Immutable holder of one bonus id, written to JSON under the lowercase "bonusId" key and set only
 * through the constructor.
 */
package com.selvetia.totogaming.model.rest.data.response.account.bonus;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BonusCancelPayload {
    @JsonProperty("bonusId")
    private final int mBonusId;

    public BonusCancelPayload(int bonusId) {
        mBonusId = bonusId;
    }

    public int getBonusId() {
        return mBonusId;
    }
}
