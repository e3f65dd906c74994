/*
 * Holds one lottery season as read from JSON: its id, its name, its start and end date strings and
 * the smallest order amount. It is a plain holder with one getter and one setter per field and no
 * logic of its own.
 */
package com.selvetia.totogaming.model.rest.data.response.account.lottery;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class LotterySeason {

    @JsonProperty(value = "EndDate")
    private String mEndDate;

    @JsonProperty(value = "Id")
    private int mId;

    @JsonProperty(value = "Name")
    private String mName;

    /**
     * This class only stores the minimum; nothing here compares an order amount against it.
     */
    @JsonProperty(value = "OrderMinAmount")
    private double mOrderMinAmount;

    @JsonProperty(value = "StartDate")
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
