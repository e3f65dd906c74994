/*
 * Carries the figures for one cashout offer, bound by Jackson from keys such as FullCashoutAmount
 * and TotalOdds, together with an error message and a status code. It can also be built in code
 * from just the full and remaining amounts.
 */
package com.selvetia.totogaming.model.rest.data.response.account.cashout;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public final class CashoutDetails {

    @JsonProperty("CashoutCoefficient")
    private float mCashoutCoefficient;

    /**
     * This is the only reference field in the class, so it is the only one NON_NULL can omit; it
     * stays null when the key is absent.
     */
    @JsonProperty("ErrorMessage")
    private String mErrorMessage;

    @JsonProperty("FullCashoutAmount")
    private float  mFullCashoutAmount;

    @JsonProperty("RemainingOrderAmount")
    private float  mRemainingOrderAmount;

    @JsonProperty("Status")
    private int    mStatus;

    @JsonProperty("TotalOdds")
    private float  mTotalOdds;

    /**
     * Sets only the two amounts. The coefficient, odds and status stay 0 and the error message
     * stays null, so NON_NULL drops that message when the object is serialized.
     */
    public CashoutDetails(float fullCashoutAmount, float remainingOrderAmount) {
        mFullCashoutAmount = fullCashoutAmount;
        mRemainingOrderAmount = remainingOrderAmount;
    }

    /**
     * Needed by Jackson, which cannot use the two-argument constructor without a creator
     * annotation and so instantiates through this one before filling the fields.
     */
    public CashoutDetails() {
    }

    //GETTERS

    public float getCashoutCoefficient() {
        return mCashoutCoefficient;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public float getFullCashoutAmount() {
        return mFullCashoutAmount;
    }

    public float getRemainingOrderAmount() {
        return mRemainingOrderAmount;
    }

    public int getStatus() {
        return mStatus;
    }

    public float getTotalOdds() {
        return mTotalOdds;
    }


    //SETTERS

    public void setCashoutCoefficient(float cashoutCoefficient) {
        mCashoutCoefficient = cashoutCoefficient;
    }

    public void setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public void setFullCashoutAmount(float fullCashoutAmount) {
        mFullCashoutAmount = fullCashoutAmount;
    }

    public void setRemainingOrderAmount(float remainingOrderAmount) {
        mRemainingOrderAmount = remainingOrderAmount;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public void setTotalOdds(float totalOdds) {
        mTotalOdds = totalOdds;
    }
}
