package app.bets;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.json.FieldKey;

import java.util.List;

public class BetStake extends BaseResponse {

    @FieldKey("IsInLive")
    private boolean inLive;

    @FieldKey("ParentEventId")
    private Integer parentEventId;

    @FieldKey("StakeCode")
    private Integer stakeCode;

    @FieldKey("StakeId")
    private Long stakeId;

    @FieldKey("StakeName")
    private String stakeName;

    @FieldKey("StakeTypeId")
    private Integer stakeTypeId;

    @FieldKey("StakeTypeName")
    private String stakeTypeName;

    @FieldKey("BetItemType")
    private Integer betItemType;

    @FieldKey("Deleted")
    private boolean deleted;

    @FieldKey("EventId")
    private Integer eventId;

    @FieldKey("Factor")
    private Double factor;

    @FieldKey("IsCashoutEnabled")
    private Boolean cashoutEnabled;

    @FieldKey("ReferenceEventList")
    private List<Object> referenceEventList = null;

    /**
     * Builds an active Stake from this entry. The deleted flag and the reference events are not
     * copied, and the stake type name is set twice.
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

    @FieldKey("Deleted")
    public boolean isDeleted() {
        return deleted;
    }
}
