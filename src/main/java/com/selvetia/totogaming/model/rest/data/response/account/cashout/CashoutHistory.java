/*
 * Models one cashout history entry with short JSON keys (CA, CD, PW, ROA, UA, WTA, WTP) bound by
 * Jackson, on top of whatever it inherits from BaseResponse. The amounts are doubles taken as
 * sent. The date is stored raw and formatted only when read. A list of further CashoutHistory
 * entries can be attached in code, and toString prints both the raw fields and that list.
 */
package com.selvetia.totogaming.model.rest.data.response.account.cashout;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import app.util.DateUtils;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public final class CashoutHistory extends BaseResponse {

    @JsonProperty("CA")
    private double              mCashoutAmount;

    /**
     * Holds the date text exactly as the API sent it; the getter below, not this field, applies
     * formatting.
     */
    @JsonProperty("CD")
    private String              mCashoutDate;

    /**
     * Has no @JsonProperty, so it is not bound from the CA/CD style keys and stays null unless set
     * in code.
     */
    private List<CashoutHistory> mCashoutHistoryList;

    @JsonProperty("PW")
    private double              mPossibleWinning;

    @JsonProperty("ROA")
    private double              mRemainingOrderAmount;

    @JsonProperty("UA")
    private double              mUsedAmount;

    @JsonProperty("WTA")
    private double              mWinTaxAmount;

    @JsonProperty("WTP")
    private double              mWinTaxPureAmount;


    public double getCashoutAmount() {
        return mCashoutAmount;
    }

    /**
     * Returns the CD value passed through DateUtils.formatApiDate with the flag true, not the
     * stored text. So calling setCashoutDate and then this getter does not give back the same
     * string.
     */
    public String getCashoutDate() {
        return DateUtils.formatApiDate(mCashoutDate, true);
    }

    public List<CashoutHistory> getCashoutHistoryList() {
        return mCashoutHistoryList;
    }

    public double getPossibleWinning() {
        return mPossibleWinning;
    }

    public double getRemainingOrderAmount() {
        return mRemainingOrderAmount;
    }

    public double getUsedAmount() {
        return mUsedAmount;
    }

    public double getWinTaxAmount() {
        return mWinTaxAmount;
    }

    public double getWinTaxPureAmount() {
        return mWinTaxPureAmount;
    }


    // SETTERS

    public void setCashoutAmount(double cashoutAmount) {
        mCashoutAmount = cashoutAmount;
    }

    /**
     * Takes raw API date text, the same form Jackson stores from CD, since formatting happens only
     * on read.
     */
    public void setCashoutDate(String cashoutDate) {
        mCashoutDate = cashoutDate;
    }

    public void setCashoutHistoryList(List<CashoutHistory> cashoutHistoryList) {
        mCashoutHistoryList = cashoutHistoryList;
    }

    public void setPossibleWinning(double possibleWinning) {
        mPossibleWinning = possibleWinning;
    }

    public void setRemainingOrderAmount(double remainingOrderAmount) {
        mRemainingOrderAmount = remainingOrderAmount;
    }

    public void setUsedAmount(double usedAmount) {
        mUsedAmount = usedAmount;
    }

    public void setWinTaxAmount(double winTaxAmount) {
        mWinTaxAmount = winTaxAmount;
    }

    public void setWinTaxPureAmount(double winTaxPureAmount) {
        mWinTaxPureAmount = winTaxPureAmount;
    }

    @Override
    public String toString() {
        // Prints the raw, unformatted date and then the nested list, whose CashoutHistory elements
        // are printed by this same method in turn; a null list prints as null. Fields inherited
        // from BaseResponse are not included.
        return "CashoutHistory{" +
                "mCashoutDate='" + mCashoutDate + '\'' +
                ", mRemainingOrderAmount=" + mRemainingOrderAmount +
                ", mUsedAmount=" + mUsedAmount +
                ", mCashoutAmount=" + mCashoutAmount +
                ", mPossibleWinning=" + mPossibleWinning +
                ", mWinTaxAmount=" + mWinTaxAmount +
                ", mWinTaxPureAmount=" + mWinTaxPureAmount +
                ", mCashoutHistoryList=" + mCashoutHistoryList +
                '}';
    }
}
