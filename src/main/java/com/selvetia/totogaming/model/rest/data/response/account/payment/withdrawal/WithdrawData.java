package com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal;

import com.selvetia.totogaming.model.rest.data.response.account.payment.FundDetail;
import com.selvetia.totogaming.model.rest.data.response.account.payment.UserFund;

import ib.q_2;
import ib.s_2;
import ib.v_2;

import java.util.List;

/**
 * Response model for withdrawal data; unknown keys are ignored when reading, and null fields are
 * left out when written.
 */
@q_2 (ignoreUnknown = true)
@s_2 (s_2.a_2.NON_NULL)
public final class WithdrawData {

    // Bound to the short key "FD"; renaming the field does not change the key, but changing this
    // value does.
    @v_2("FD")
    private List<FundDetail> mFundDetails;

    @v_2("UF")
    private List<UserFund> mUserFunds;

    public List<FundDetail> getFundDetails() {
        return mFundDetails;
    }

    public List<UserFund> getUserFunds() {
        return mUserFunds;
    }

    public void setFundDetails(List<FundDetail> fundDetails) {
        mFundDetails = fundDetails;
    }

    public void setUserFunds(List<UserFund> userFunds) {
        mUserFunds = userFunds;
    }
}
