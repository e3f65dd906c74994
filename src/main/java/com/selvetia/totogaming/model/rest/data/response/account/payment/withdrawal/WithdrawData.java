/*
 * Carries the two lists Jackson reads from the "FD" and "UF" keys of a withdrawal payload; the
 * getters and setters only pass the list references through.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal;

import com.selvetia.totogaming.model.rest.data.response.account.payment.FundDetail;
import com.selvetia.totogaming.model.rest.data.response.account.payment.UserFund;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Unknown keys are skipped. A missing key leaves its list null rather than empty, and NON_NULL
 * then omits it when the object is written back.
 */
@JsonIgnoreProperties (ignoreUnknown = true)
@JsonInclude (JsonInclude.Include.NON_NULL)
public final class WithdrawData {

    @JsonProperty("FD")
    private List<FundDetail> mFundDetails;

    @JsonProperty("UF")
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
