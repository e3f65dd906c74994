/*
 * Describes one stake inside a cashout result, read by Jackson from the CashoutStakes list of
 * Cashout. It ties the stake to its order, check, bet and event by numeric ids and carries a new
 * stake factor. Unknown keys are skipped, and all fields are primitive, so NON_NULL never omits
 * any of them.
 */
package com.selvetia.totogaming.model.rest.data.response.account.cashout;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public final class CashoutStake {

    /**
     * The identifiers are long, except EventId, which is an int; any absent key leaves 0.
     */
    @JsonProperty("BetNumber")
    private long   mBetNumber;

    @JsonProperty("CheckNumber")
    private long   mCheckNumber;

    @JsonProperty("EventId")
    private int    mEventId;

    /**
     * Stored as double, while Cashout stores its coefficient as float; a missing key leaves 0.0.
     */
    @JsonProperty("NewStakeFactor")
    private double mNewStakeFactor;

    @JsonProperty("OrderNumber")
    private long   mOrderNumber;

    @JsonProperty("StakeId")
    private long   mStakeId;

    //GETTERS

    public long getBetNumber() {
        return mBetNumber;
    }

    public long getCheckNumber() {
        return mCheckNumber;
    }

    public int getEventId() {
        return mEventId;
    }

    public double getNewStakeFactor() {
        return mNewStakeFactor;
    }

    public long getOrderNumber() {
        return mOrderNumber;
    }

    public long getStakeId() {
        return mStakeId;
    }


    //SETTERS

    public void setBetNumber(long betNumber) {
        mBetNumber = betNumber;
    }

    public void setCheckNumber(long checkNumber) {
        mCheckNumber = checkNumber;
    }

    public void setEventId(int eventId) {
        mEventId = eventId;
    }

    public void setNewStakeFactor(double newStakeFactor) {
        mNewStakeFactor = newStakeFactor;
    }

    public void setOrderNumber(long orderNumber) {
        mOrderNumber = orderNumber;
    }

    public void setStakeId(long stakeId) {
        mStakeId = stakeId;
    }
}
