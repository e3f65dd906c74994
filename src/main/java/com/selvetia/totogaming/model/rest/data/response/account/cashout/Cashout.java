/*
 * Holds the result of a cashout request as Jackson binds it from JSON keys such as CashoutStakes
 * and TotalCashoutAmount, with nested lists of CashoutStake and Cashouts entries. Unknown keys are
 * skipped. When the object is written out, only null references are dropped, so the primitive
 * amounts, status and success flag are always emitted. The accessors read and write the fields
 * directly, with no checks or derived values.
 */
package com.selvetia.totogaming.model.rest.data.response.account.cashout;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Cashout {

    @JsonProperty("CashoutCoefficient")
    private float              mCashoutCoefficient;

    /**
     * Starts null and stays null when the key is absent, so callers must check before iterating.
     * NON_NULL then leaves it out of serialized output; the same holds for the Cashouts list
     * below.
     */
    @JsonProperty("CashoutStakes")
    private List<CashoutStake> mCashoutStakes = null;

    @JsonProperty("CashoutSuccess")
    private boolean            mCashoutSuccess;

    @JsonProperty("Cashouts")
    private List<Cashouts>     mCashouts      = null;

    /**
     * Declared as Object, so Jackson binds whatever JSON shape arrives: a map for an object, a
     * list for an array, a string, number or boolean, or null.
     */
    @JsonProperty("Exception")
    private Object             mException;

    /**
     * Whole-number amount, unlike the float RemainingOrderAmount beside it; a missing key leaves
     * 0.
     */
    @JsonProperty("OrderAmount")
    private int                mOrderAmount;

    @JsonProperty("RemainingOrderAmount")
    private float              mRemainingOrderAmount;

    /**
     * Raw integer code kept as received. A missing key reads as 0, which cannot be told apart from
     * an explicit 0.
     */
    @JsonProperty("Status")
    private int                mStatus;

    @JsonProperty("TotalCashoutAmount")
    private int                mTotalCashoutAmount;

    // GETTERS

    public float getCashoutCoefficient() {
        return mCashoutCoefficient;
    }

    public List<CashoutStake> getCashoutStakes() {
        return mCashoutStakes;
    }

    public boolean getCashoutSuccess() {
        return mCashoutSuccess;
    }

    public List<Cashouts> getCashouts() {
        return mCashouts;
    }

    public Object getException() {
        return mException;
    }

    public int getOrderAmount() {
        return mOrderAmount;
    }

    public float getRemainingOrderAmount() {
        return mRemainingOrderAmount;
    }

    public int getStatus() {
        return mStatus;
    }

    public int getTotalCashoutAmount() {
        return mTotalCashoutAmount;
    }

    //SETTERS

    public void setCashoutCoefficient(float cashoutCoefficient) {
        mCashoutCoefficient = cashoutCoefficient;
    }

    public void setCashoutStakes(List<CashoutStake> cashoutStakes) {
        mCashoutStakes = cashoutStakes;
    }

    public void setCashoutSuccess(boolean cashoutSuccess) {
        mCashoutSuccess = cashoutSuccess;
    }

    public void setCashouts(List<Cashouts> cashouts) {
        mCashouts = cashouts;
    }

    public void setException(Object exception) {
        mException = exception;
    }

    public void setOrderAmount(int orderAmount) {
        mOrderAmount = orderAmount;
    }

    public void setRemainingOrderAmount(float remainingOrderAmount) {
        mRemainingOrderAmount = remainingOrderAmount;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public void setTotalCashoutAmount(int TotalCashoutAmount) {
        mTotalCashoutAmount = TotalCashoutAmount;
    }
}
