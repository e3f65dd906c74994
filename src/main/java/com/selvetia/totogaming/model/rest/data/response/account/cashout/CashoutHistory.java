package com.selvetia.totogaming.model.rest.data.response.account.cashout;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import app.util.DateUtils;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

import java.util.List;

/**
 * One history entry keyed by short wire names; it may also hold nested entries of the same type.
 */
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
@IgnoreUnknownProperties(ignoreUnknown = true)
public final class CashoutHistory extends BaseResponse {

    @FieldKey("CA")
    private double              mCashoutAmount;

    @FieldKey("CD")
    private String              mCashoutDate;

    /**
     * Has no FieldKey, so it is not bound from the CA/CD style keys and stays null unless set in
     * code.
     */
    private List<CashoutHistory> mCashoutHistoryList;

    @FieldKey("PW")
    private double              mPossibleWinning;

    @FieldKey("ROA")
    private double              mRemainingOrderAmount;

    @FieldKey("UA")
    private double              mUsedAmount;

    @FieldKey("WTA")
    private double              mWinTaxAmount;

    @FieldKey("WTP")
    private double              mWinTaxPureAmount;


    public double getCashoutAmount() {
        return mCashoutAmount;
    }

    public String getCashoutDate() {
        // Returns the date reformatted by DateUtils rather than the raw API string; the second
        // argument is passed as true on every call.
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

    public void setCashoutDate(String cashoutDate) {
        // Stores the raw API string; only the getter formats it, so set values in the API format.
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
        // Prints the raw, unformatted date and recurses into nested entries through the list's
        // toString.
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
