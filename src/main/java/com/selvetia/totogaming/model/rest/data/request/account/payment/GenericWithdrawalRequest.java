/*
 * Adds a provider id to the cash withdrawal body, so the JSON carries officeId, amount, code and
 * providerId. The constructor hands the first three values to CashWithdrawalRequest.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <h3>Request Model for Cash Payment Withdrawal</h3>
 */
public final class GenericWithdrawalRequest extends CashWithdrawalRequest {

    @JsonProperty("providerId")
    private int mProviderId;

    public GenericWithdrawalRequest(int officeId, String amount, String code, int providerId) {
        super(officeId, amount, code);
        mProviderId = providerId;
    }

    public int getProviderId() {
        return mProviderId;
    }

    public void setProviderId(int providerId) {
        mProviderId = providerId;
    }
}
