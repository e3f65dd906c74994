/*
 * Maps one profit entry sent as JSON with short keys onto named fields through Jackson. Unknown
 * keys are skipped when reading and null fields are left out when writing. Getters and setters
 * pass values through unchanged.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Profit {
    @JsonProperty("MT")
    private int mainType;
    @JsonProperty("OGId")
    private String objectGId;
    @JsonProperty("OId")
    private int objectId;
    /**
     * Parsed as a double, so a fractional PF value such as 12.5 keeps its fraction.
     */
    @JsonProperty("PF")
    private double profit;
    /**
     * This field has no accessor, but its explicit JsonProperty lets Jackson read and write the
     * private field directly, so MNT is still mapped.
     */
    @JsonProperty("MNT")
    private int profitUpdateMinute;
    @JsonProperty("IsL")
    private boolean isForLive;

    public int getMainType() {
        return mainType;
    }

    public void setMainType(int mainType) {
        this.mainType = mainType;
    }

    public String getObjectGId() {
        return objectGId;
    }

    public void setObjectGId(String objectGId) {
        this.objectGId = objectGId;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public boolean isForLive() {
        return isForLive;
    }

    public void setForLive(boolean forLive) {
        isForLive = forLive;
    }
}
