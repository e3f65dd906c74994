package com.selvetia.totogaming.model.rest.data.request.account;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyExclusion;
import json.PropertyInclusion;

/**
 * All accessors are excluded from serialization, so the JSON comes only from the three FieldKey
 * fields plus whatever BasePayload contributes.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public final class GetUserOrderBetsRequest extends BasePayload {

    @FieldKey("OrderNumber")
    private String mOrderNumber;
    @FieldKey("GameType")
    private int mGameType;
    @FieldKey("BetNumber")
    private long mBetNumber;

    /**
     * GameType and BetNumber are primitives and always sent, 0 included; OrderNumber is omitted
     * when null.
     */
    public GetUserOrderBetsRequest(String orderNumber, int gameType, long betNumber) {
        this.mOrderNumber = orderNumber;
        this.mGameType = gameType;
        this.mBetNumber = betNumber;
    }

    @PropertyExclusion
    public long getBetNumber() {
        return mBetNumber;
    }

    @PropertyExclusion
    public int getGameType() {
        return mGameType;
    }

    @PropertyExclusion
    public String getOrderNumber() {
        return mOrderNumber;
    }

    @PropertyExclusion
    public void setBetNumber(long pBetNumber) {
        this.mBetNumber = pBetNumber;
    }

    @PropertyExclusion
    public void setGameType(int pGameType) {
        this.mGameType = pGameType;
    }

    @PropertyExclusion
    public void setOrderNumber(String pOrderNumber) {
        this.mOrderNumber = pOrderNumber;
    }
}
