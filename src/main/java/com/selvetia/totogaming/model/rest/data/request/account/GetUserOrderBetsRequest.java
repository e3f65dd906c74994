/*
 * Request body naming one bet by order number, game type and bet number, extending BasePayload;
 * ignoreUnknown only matters when JSON is read back into this class.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * All accessors are excluded from serialization, so the JSON comes only from the three
 * @JsonProperty fields plus whatever BasePayload contributes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class GetUserOrderBetsRequest extends BasePayload {

    /**
     * The only field NON_NULL can drop; GameType and BetNumber are primitives and always go out,
     * as 0 if so set.
     */
    @JsonProperty("OrderNumber")
    private String mOrderNumber;
    @JsonProperty("GameType")
    private int mGameType;
    @JsonProperty("BetNumber")
    private long mBetNumber;

    /**
     * All three values are set here, and the setters overwrite them on the same object, which is
     * what gets serialized.
     */
    public GetUserOrderBetsRequest(String orderNumber, int gameType, long betNumber) {
        this.mOrderNumber = orderNumber;
        this.mGameType = gameType;
        this.mBetNumber = betNumber;
    }

    @JsonIgnore
    public long getBetNumber() {
        return mBetNumber;
    }

    @JsonIgnore
    public int getGameType() {
        return mGameType;
    }

    @JsonIgnore
    public String getOrderNumber() {
        return mOrderNumber;
    }

    @JsonIgnore
    public void setBetNumber(long pBetNumber) {
        this.mBetNumber = pBetNumber;
    }

    @JsonIgnore
    public void setGameType(int pGameType) {
        this.mGameType = pGameType;
    }

    @JsonIgnore
    public void setOrderNumber(String pOrderNumber) {
        this.mOrderNumber = pOrderNumber;
    }
}
