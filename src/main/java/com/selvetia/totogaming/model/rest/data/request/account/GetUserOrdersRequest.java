/*
 * Mutable request for a filtered order list: a status id, an IsBetDate flag, a date range, an
 * IsBetshopCash flag and a check number. The flags are ints, not booleans, so they serialize as
 * numbers.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class GetUserOrdersRequest {

    @JsonProperty("CheckNumber")
    private long mCheckNumber;

    /**
     * Dates are kept by reference and Date is mutable, so changing the caller's object after
     * construction changes what is sent; with Jackson's default settings a Date is written as
     * epoch milliseconds, and a null date is left out.
     */
    @JsonProperty("EndDate")
    private Date mEndDate;

    @JsonProperty("IsBetDate")
    private int mIsBetDate;

    @JsonProperty("IsBetshopCash")
    private int mIsBetShopCash;

    @JsonProperty("StartDate")
    private Date mStartDate;

    @JsonProperty("StatusID")
    private int mStatusId;

    /**
     * Parameter order is status, isBetDate, start, end, isBetShopCash, checkNumber, not the field
     * order; start and end are both Date, so swapping them compiles silently.
     */
    public GetUserOrdersRequest(int statusId, int isBetDate, Date startDate, Date endDate, int isBetShopCash, long checkNumber) {
        this.mStatusId = statusId;
        this.mIsBetDate = isBetDate;
        this.mStartDate = startDate;
        this.mEndDate = endDate;
        this.mIsBetShopCash = isBetShopCash;
        this.mCheckNumber = checkNumber;
    }

    public long getCheckNumber() {
        return mCheckNumber;
    }

    public Date getEndDate() {
        return mEndDate;
    }

    public int getIsBetDate() {
        return mIsBetDate;
    }

    public int getIsBetShopCash() {
        return mIsBetShopCash;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public int getStatusId() {
        return mStatusId;
    }

    public void setCheckNumber(long pCheckNumber) {
        this.mCheckNumber = pCheckNumber;
    }

    public void setEndDate(Date pEndDate) {
        this.mEndDate = pEndDate;
    }

    public void setIsBetDate(int pIsBetDate) {
        this.mIsBetDate = pIsBetDate;
    }

    public void setIsBetShopCash(int pIsBetShopCash) {
        this.mIsBetShopCash = pIsBetShopCash;
    }

    public void setStartDate(Date pStartDate) {
        this.mStartDate = pStartDate;
    }

    public void setStatusId(int pStatusId) {
        this.mStatusId = pStatusId;
    }
}
