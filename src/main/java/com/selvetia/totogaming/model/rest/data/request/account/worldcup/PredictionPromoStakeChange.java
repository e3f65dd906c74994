/*
 * Jackson body carrying a pair of stake ids under the short keys "NS" and "OS". The no-argument
 * constructor lets Jackson create it. The other constructors fill one or both ids.
 */
package com.selvetia.totogaming.model.rest.data.request.account.worldcup;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class PredictionPromoStakeChange {

    /**
     * The new stake id.
     */
    @JsonProperty("NS")
    private String newStakeId;

    /**
     * The old stake id.
     */
    @JsonProperty("OS")
    private String oldStakeId;

    /**
     * Leaves both ids null until they are set through the setter or by Jackson.
     */
    public PredictionPromoStakeChange() {
    }

    public String getOldStakeId() {
        return oldStakeId;
    }

    public void setOldStakeId(String oldStakeId) {
        this.oldStakeId = oldStakeId;
    }

    /**
     * Sets only the new id; "OS" stays null and is still written, because the class has no
     * NON_NULL rule.
     */
    public PredictionPromoStakeChange(String newStakeId) {
        this.newStakeId = newStakeId;
    }

    public PredictionPromoStakeChange(String oldStakeId, String newStakeId) {
        this.oldStakeId = oldStakeId;
        this.newStakeId = newStakeId;
    }
}
