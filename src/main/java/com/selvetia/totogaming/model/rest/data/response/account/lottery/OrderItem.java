/*
 * Represents one placed lottery order, with its stake, multiplier, dates, prize text, win data and
 * two number lists. An object is built either empty, after which Jackson fills the annotated
 * fields, or from an Android Parcel by the protected constructor. mWonNumbers is the only list not
 * read from JSON. After JSON parsing it stays null until setWonNumbers is called, whereas the
 * Parcel path always gives it a list.
 */
package com.selvetia.totogaming.model.rest.data.response.account.lottery;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * One placed lottery order. mWonNumbers has no @JsonProperty, so it is set by setWonNumbers or
 * the Parcel constructor.
 */
public final class OrderItem {

    @JsonProperty("Amount")
    private double mAmount;

    @JsonProperty("CalcDate")
    private String mCalculateDate;

    @JsonProperty("IsJackpot")
    private boolean mIsJackpot;

    @JsonProperty("LuckyNumbers")
    private List<Integer> mLuckyNumbers;

    @JsonProperty("MultiplyFactor")
    private double mMultiplyFactor;

    @JsonProperty("OrderDate")
    private String mOrderDate;


    @JsonProperty("OrderNumber")
    private long mOrderNumber;

    @JsonProperty("Prize")
    private String mPrize;

    @JsonProperty("Split")
    private boolean mSplit;

    @JsonProperty("WinAmount")
    private double mWinAmount;

    @JsonProperty("WinTypeID")
    private int mWinTypeID;

    private List<Integer> mWonNumbers;

    /**
     * Jackson needs this no-argument constructor to create the object before it fills the fields.
     */
    public OrderItem() {
    }

    public double getAmount() {
        return mAmount;
    }

    public String getCalculateDate() {
        return mCalculateDate;
    }

    public List<Integer> getLuckyNumbers() {
        return mLuckyNumbers;
    }

    public double getMultiplyFactor() {
        return mMultiplyFactor;
    }

    public String getOrderDate() {
        return mOrderDate;
    }

    public long getOrderNumber() {
        return mOrderNumber;
    }

    public String getPrize() {
        return mPrize;
    }

    public double getWinAmount() {
        return mWinAmount;
    }

    public int getWinTypeID() {
        return mWinTypeID;
    }

    public List<Integer> getWonNumbers() {
        return mWonNumbers;
    }

    public boolean isIsJackpot() {
        return mIsJackpot;
    }

    public boolean isSplit() {
        return mSplit;
    }

    public void setAmount(double amount) {
        mAmount = amount;
    }

    public void setCalculateDate(String calculateDate) {
        mCalculateDate = calculateDate;
    }

    public void setIsJackpot(boolean isJackpot) {
        mIsJackpot = isJackpot;
    }

    public void setLuckyNumbers(List<Integer> luckyNumbers) {
        mLuckyNumbers = luckyNumbers;
    }

    public void setMultiplyFactor(double multiplyFactor) {
        mMultiplyFactor = multiplyFactor;
    }

    public void setOrderDate(String orderDate) {
        mOrderDate = orderDate;
    }

    public void setOrderNumber(long orderNumber) {
        mOrderNumber = orderNumber;
    }

    public void setPrize(String prize) {
        mPrize = prize;
    }

    public void setSplit(boolean split) {
        mSplit = split;
    }

    public void setWinAmount(double winAmount) {
        mWinAmount = winAmount;
    }

    public void setWinTypeID(int winTypeID) {
        mWinTypeID = winTypeID;
    }

    public void setWonNumbers(List<Integer> wonNumbers) {
        mWonNumbers = wonNumbers;
    }

    /**
     * Reads values in a fixed order that must match the order in which they were written to the
     * Parcel. A Parcel stores no field names, so moving or dropping one read shifts every later
     * value onto the wrong field. This order differs from the order in which the fields are
     * declared; for example, mMultiplyFactor is read second.
     */
    protected OrderItem(Parcel in) {
        mAmount = in.readDouble();
        mMultiplyFactor = in.readDouble();
        mCalculateDate = in.readString();
        mOrderNumber = in.readLong();
        // A boolean travels as a single byte, and any non-zero byte means true.
        mSplit = in.readByte() != 0;
        mWinAmount = in.readDouble();
        mPrize = in.readString();
        mWinTypeID = in.readInt();
        mIsJackpot = in.readByte() != 0;
        // readList appends into the list it is given, so each list starts empty here. The Integer
        // class loader is used to rebuild the boxed elements.
        mLuckyNumbers = new ArrayList<>();
        in.readList(mLuckyNumbers , Integer.class.getClassLoader());
        mOrderDate = in.readString();
        mWonNumbers = new ArrayList<>();
        in.readList(mWonNumbers , Integer.class.getClassLoader());
    }
}
