package com.selvetia.totogaming.model.rest.data.response.account.lottery;

import ib.v_2;

/**
 * Season model; this class carries no class-level annotations, unlike most response types here.
 */
public final class LotterySeason {

    @v_2(value = "EndDate")
    private String mEndDate;

    @v_2(value = "Id")
    private int mId;

    @v_2(value = "Name")
    private String mName;

    @v_2(value = "OrderMinAmount")
    private double mOrderMinAmount;

    @v_2(value = "StartDate")
    private String mStartDate;

    public String getEndDate() {
        return mEndDate;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    /**
     * Minimum order amount as a double; an absent key leaves it at 0.0.
     */
    public double getOrderMinAmount() {
        return mOrderMinAmount;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setOrderMinAmount(double orderMinAmount) {
        mOrderMinAmount = orderMinAmount;
    }

    public void setStartDate(String startDate) {
        mStartDate = startDate;
    }
}
