package com.selvetia.totogaming.model.rest.data.response.account.payment;

import ib.q_2;
import ib.s_2;
import ib.v_2;

/**
 * Stored payment detail for one fund. equals and hashCode compare detail, fund id and id together.
 */
@q_2(ignoreUnknown = true)
@s_2(value = s_2.a_2.NON_NULL)
public final class FundDetail {

    public static final int IDRAM_FUND_ID = 2;

    @v_2(value = "FD")
    private String mDetail;

    @v_2(value = "FId")
    private long mFundId;

    @v_2(value = "Id")
    private long mId;

    public FundDetail() {
    }

    /**
     * Parameter Id is written to mId.
     */
    public FundDetail(String detail, long fundId, long Id) {
        mDetail = detail;
        mFundId = fundId;
        mId = Id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FundDetail that = (FundDetail) o;

        if (mFundId != that.mFundId) return false;
        if (mId != that.mId) return false;
        // Two null details count as equal, matching hashCode's use of 0 for a null detail.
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
        // Folds the high 32 bits of the long into the low ones, as Long.hashCode does, so ids
        // differing only above bit 31 still hash apart.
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
