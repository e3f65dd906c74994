/*
 * Jackson-bound stake record from a REST response. JalveDorFragment reads a list of these, skips
 * any with isDeleted true, and converts the rest with toStake into the websocket Stake model that
 * JalveDorManager accepts.
 */
package app.bets;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class BetStake extends BaseResponse {

    @JsonProperty("IsInLive")
    private boolean inLive;

    @JsonProperty("ParentEventId")
    private Integer parentEventId;

    @JsonProperty("StakeCode")
    private Integer stakeCode;

    @JsonProperty("StakeId")
    private Long stakeId;

    @JsonProperty("StakeName")
    private String stakeName;

    @JsonProperty("StakeTypeId")
    private Integer stakeTypeId;

    @JsonProperty("StakeTypeName")
    private String stakeTypeName;

    @JsonProperty("BetItemType")
    private Integer betItemType;

    @JsonProperty("Deleted")
    private boolean deleted;

    @JsonProperty("EventId")
    private Integer eventId;

    @JsonProperty("Factor")
    private Double factor;

    @JsonProperty("IsCashoutEnabled")
    private Boolean cashoutEnabled;

    @JsonProperty("ReferenceEventList")
    private List<Object> referenceEventList = null;

    /**
     * Marks the copy active whatever the deleted flag holds, so callers must filter with isDeleted
     * first. eventId and parentEventId become the match and parent match ids, and boxed fields
     * that were null in the JSON are passed to the setters as null.
     */
    public Stake toStake() {
        final Stake stake = new Stake();
        stake.setActive(true);
        stake.setBetItemType(betItemType);
        stake.setCashout(cashoutEnabled);
        stake.setFactor(factor);
        stake.setLive(inLive);
        stake.setMatchId(eventId);
        stake.setParentMatchId(parentEventId);
        stake.setStakeTypeName(stakeTypeName);
        stake.setId(stakeId);
        stake.setName(stakeName);
        stake.setStakeCode(stakeCode);
        stake.setStakeTypeName(stakeTypeName);
        stake.setStakeTypeId(stakeTypeId);

        return stake;
    }

    /**
     * Carries the same "Deleted" name as the field, so Jackson treats the getter and the field as
     * one property.
     */
    @JsonProperty("Deleted")
    public boolean isDeleted() {
        return deleted;
    }
}
