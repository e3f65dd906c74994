/*
 * Conflict details for a stake, mapped by Jackson: match and stake ids, a minimum express level, a
 * list of reference events and the IsOrdinarDenied, IsExpressDenied and IsSystemDenied flags.
 * Boxed types keep absent keys as null, so callers can tell a missing value from false or zero.
 * Unknown keys are ignored.
 */
package com.selvetia.totogaming.model.rest.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StakeConflictResponse {

    @JsonProperty("matchId")
    private Integer matchId;

    /**
     * This is primitive, unlike the other numbers, so an absent stakeId reads as 0 instead of
     * null.
     */
    @JsonProperty("stakeId")
    private long stakeId;

    @JsonProperty("ExpressMinLevel")
    private Integer expressMinLevel;

    /**
     * The explicit null matches the default, so a response without ReferenceEventList leaves the
     * list null, not empty.
     */
    @JsonProperty("ReferenceEventList")
    private List<ReferenceEvent> referenceEventList = null;

    /**
     * A null here means the key was absent, so unboxing it directly would throw; comparing with
     * Boolean.TRUE avoids that.
     */
    @JsonProperty("IsOrdinarDenied")
    private Boolean isOrdinarDenied;

    @JsonProperty("IsExpressDenied")
    private Boolean isExpressDenied;

    @JsonProperty("IsSystemDenied")
    private Boolean isSystemDenied;

    public Integer getExpressMinLevel() {
        return expressMinLevel;
    }

    public Boolean getIsExpressDenied() {
        return isExpressDenied;
    }

    public Boolean getIsOrdinarDenied() {
        return isOrdinarDenied;
    }

    public Boolean getIsSystemDenied() {
        return isSystemDenied;
    }

    public Integer getMatchId() {
        return matchId;
    }

    public List<ReferenceEvent> getReferenceEventList() {
        return referenceEventList;
    }

    public long getStakeId() {
        return stakeId;
    }

    public void setExpressMinLevel(Integer expressMinLevel) {
        this.expressMinLevel = expressMinLevel;
    }

    public void setIsExpressDenied(Boolean isExpressDenied) {
        this.isExpressDenied = isExpressDenied;
    }

    public void setIsOrdinarDenied(Boolean isOrdinarDenied) {
        this.isOrdinarDenied = isOrdinarDenied;
    }

    public void setIsSystemDenied(Boolean isSystemDenied) {
        this.isSystemDenied = isSystemDenied;
    }

    public void setMatchId(Integer matchId) {
        this.matchId = matchId;
    }

    public void setReferenceEventList(List<ReferenceEvent> referenceEventList) {
        this.referenceEventList = referenceEventList;
    }

    public void setStakeId(long stakeId) {
        this.stakeId = stakeId;
    }

}
