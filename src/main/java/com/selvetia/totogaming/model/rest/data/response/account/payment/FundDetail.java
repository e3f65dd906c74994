/*
 * Holds one saved payment detail: a detail string, the fund id it belongs to and its own id.
 * equals and hashCode both use all three fields, so two objects built from the same values are
 * equal and hash alike, which makes instances usable in sets and as map keys.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class FundDetail {

    public static final int IDRAM_FUND_ID = 2;

    @JsonProperty(value = "FD")
    private String mDetail;

    @JsonProperty(value = "FId")
    private long mFundId;

    @JsonProperty(value = "Id")
    private long mId;

    public FundDetail() {
    }

    /**
     * Parameter id is written to mId.
     */
    public FundDetail(String detail, long fundId, long id) {
        mDetail = detail;
        mFundId = fundId;
        mId = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FundDetail that = (FundDetail) o;

        // The two long ids are checked first, and mDetail is compared last, with two nulls
        // counting as equal.
        if (mFundId != that.mFundId) return false;
        if (mId != that.mId) return false;
        return mDetail != null ? mDetail.equals(that.mDetail) : that.mDetail == null;
    }

    public String getDetail() {
        return mDetail;
    }

    public long getFundId() {
        return mFundId;
    }

    public long getId() {
        return mId;
    }

    @Override
    public int hashCode() {
        int result = mDetail != null ? mDetail.hashCode() : 0;
        // Each long is folded to an int by XORing its high half with its low half. For example,
        // with mDetail null, fundId 2 and id 5, the result is 31*0+2 = 2, then 31*2+5 = 67.
        result = 31 * result + (int) (mFundId ^ (mFundId >>> 32));
        result = 31 * result + (int) (mId ^ (mId >>> 32));
        return result;
    }

    public void setDetail(String detail) {
        mDetail = detail;
    }

    public void setFundId(long fundId) {
        mFundId = fundId;
    }

    public void setId(long id) {
        mId = id;
    }
}
