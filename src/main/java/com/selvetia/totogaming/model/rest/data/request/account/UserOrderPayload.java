/*
 * Order query body where everything except the check number is fixed at construction; the booleans
 * go out as JSON true/false and the dates as plain long numbers.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserOrderPayload extends BasePayload {

    /**
     * The one mutable field: null, and so omitted, until setCheckNumber is called.
     */
    @JsonProperty("checkNumber")
    private String mCheckNumber;

    @JsonProperty("endDate")
    private final long mEndDate;

    @JsonProperty("isBetDate")
    private final boolean mIsDate;

    @JsonProperty("IsBetshopCash")
    private final boolean mIsBetshopCash;

    @JsonProperty("startDate")
    private final long mStartDate;

    @JsonProperty("statusId")
    private final int mStatusFilter;

    @JsonProperty("timeFilter")
    private final int mTimeFilter;

    /**
     * Order is statusFilter, timeFilter, isDate, startDate, endDate, isBetshopCash; start and end
     * are adjacent longs, so swapping them compiles silently.
     */
    public UserOrderPayload(int statusFilter, int timeFilter,
                            boolean isDate, long startDate, long endDate, boolean isBetshopCash) {
        this.mStatusFilter = statusFilter;
        this.mEndDate = endDate;
        this.mIsDate = isDate;
        this.mTimeFilter = timeFilter;
        this.mStartDate = startDate;
        this.mIsBetshopCash = isBetshopCash;
    }

    public String getCheckNumber() {
        return mCheckNumber;
    }

    public long getEndDate() {
        return mEndDate;
    }

    public long getStartDate() {
        return mStartDate;
    }

    public int getStatusFilter() {
        return mStatusFilter;
    }

    public int getTimeFilter() {
        return mTimeFilter;
    }

    public void setCheckNumber(String pCheckNumber) {
        this.mCheckNumber = pCheckNumber;
    }
}
