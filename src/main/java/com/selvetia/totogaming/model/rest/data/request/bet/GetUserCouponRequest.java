/*
 * Coupon lookup body that adds a game type and a bet number to the fields it inherits from
 * BasePayload.
 */
package com.selvetia.totogaming.model.rest.data.request.bet;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class GetUserCouponRequest extends BasePayload {

    /**
     * A primitive int, so it is always written, as 0 if never set.
     */
    @JsonProperty("GameType")
    private int gameType;

    @JsonProperty("BetNumber")
    private long betNumber;

    /**
     * Note the argument order: bet number first, then game type, the reverse of the field order.
     */
    public GetUserCouponRequest(long betNumber, int gameType) {
        super();
        this.gameType = gameType;
        this.betNumber = betNumber;
    }

    public long getBetNumber() {
        return betNumber;
    }

    public int getGameType() {
        return gameType;
    }

    public void setBetNumber(long betNumber) {
        this.betNumber = betNumber;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }
}
