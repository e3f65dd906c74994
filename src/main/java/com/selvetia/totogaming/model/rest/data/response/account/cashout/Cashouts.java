/*
 * Represents one per-bet cashout line inside the Cashouts list of Cashout, bound by Jackson to
 * keys such as BetNumber, CashoutAmount and NewBetFactor. Unlike the other classes here, it has no
 * class-level ignoreUnknown or NON_NULL annotation, so how unknown keys are treated depends on the
 * mapper's own settings. Every field is primitive, so nothing would be dropped as null anyway.
 */
package com.selvetia.totogaming.model.rest.data.response.account.cashout;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class Cashouts {

    @JsonProperty("BetNumber")
    private long   mBetNumber;

    /**
     * The amount, percent and finished sum are int, so they hold whole numbers only; an absent key
     * reads as 0.
     */
    @JsonProperty("CashoutAmount")
    private int    mCashoutAmount;

    @JsonProperty("CashoutPercent")
    private int    mCashoutPercent;

    @JsonProperty("CheckNumber")
    private long   mCheckNumber;

    @JsonProperty("FinishedBetSum")
    private int    mFinishedBetSum;

    /**
     * Double, while the amounts are int, so fractional factors are kept.
     */
    @JsonProperty("NewBetFactor")
    private double mNewBetFactor;

    @JsonProperty("OrderNumber")
    private long   mOrderNumber;

    /**
     * Integer code kept as received, with 0 when the key is absent.
     */
    @JsonProperty("Status")
    private int    mStatus;

    // GETTERS

    public long getBetNumber() {
        return mBetNumber;
    }

    public int getCashoutAmount() {
        return mCashoutAmount;
    }

    public int getCashoutPercent() {
        return mCashoutPercent;
    }

    public long getCheckNumber() {
        return mCheckNumber;
    }

    public int getFinishedBetSum() {
        return mFinishedBetSum;
    }

    public double getNewBetFactor() {
        return mNewBetFactor;
    }

    public long getOrderNumber() {
        return mOrderNumber;
    }

    public int getStatus() {
        return mStatus;
    }

    // SETTERS

    public void setBetNumber(long betNumber) {
        mBetNumber = betNumber;
    }

    public void setCashoutAmount(int cashoutAmount) {
        mCashoutAmount = cashoutAmount;
    }

    public void setCashoutPercent(int cashoutPercent) {
        mCashoutPercent = cashoutPercent;
    }

    public void setCheckNumber(long checkNumber) {
        mCheckNumber = checkNumber;
    }

    public void setFinishedBetSum(int finishedBetSum) {
        mFinishedBetSum = finishedBetSum;
    }

    public void setNewBetFactor(double newBetFactor) {
        mNewBetFactor = newBetFactor;
    }

    public void setOrderNumber(long orderNumber) {
        mOrderNumber = orderNumber;
    }

    public void setStatus(int status) {
        mStatus = status;
    }
}
