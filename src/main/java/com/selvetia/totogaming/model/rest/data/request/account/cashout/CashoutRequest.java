/*
 * Holds a cashout of a check, serialized under the keys checknumber, Amount, FullCashoutAmount and
 * AgreeChanges. The constructor fills all four values, and the setters may replace them before the
 * body is sent.
 */
package com.selvetia.totogaming.model.rest.data.request.account.cashout;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <h3>Cashout request body</h3>
 */
public final class CashoutRequest {

    @JsonProperty("AgreeChanges")
    private boolean mAgreeToChanges;

    /**
     * Stored as a float, which keeps about seven significant digits, so large values are rounded;
     * 123456789 is held as 123456792.
     */
    @JsonProperty("Amount")
    private float mAmount;
    @JsonProperty("FullCashoutAmount")
    private float mFullAmount;

    @JsonProperty("checknumber")
    private String mCheckNumber;

    /**
     * Parameter order is check number, amount, full amount, then the agree flag. The two float
     * amounts share a type, so the compiler cannot catch them swapped.
     */
    public CashoutRequest(String checkNumber, float amount, float fullCashoutAmount, boolean agreeChanges) {
        mCheckNumber = checkNumber;
        mAmount = amount;
        mAgreeToChanges = agreeChanges;
        mFullAmount = fullCashoutAmount;
    }


    /**
     * Returns the primitive flag autoboxed to Boolean, so the result is never null.
     */
    public Boolean getAgreeChanges() {
        return mAgreeToChanges;
    }

    public float getAmount() {
        return mAmount;
    }

    public String getCheckNumber() {
        return mCheckNumber;
    }

    public float getFullAmount() {
        return mFullAmount;
    }

    /**
     * Assigns the flag that is sent as AgreeChanges.
     */
    public void isAgreeChanges(boolean agreeChanges) {
        mAgreeToChanges = agreeChanges;
    }

    public void setAmount(float amount) {
        mAmount = amount;
    }

    public void setCheckNumber(String checkNumber) {
        mCheckNumber = checkNumber;
    }

    public void setFullAmount(float fullAmount) {
        mFullAmount = fullAmount;
    }

}
