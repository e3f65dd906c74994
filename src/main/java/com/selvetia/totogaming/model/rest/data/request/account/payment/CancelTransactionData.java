/*
 * Identifies a transaction to cancel by a deposit id and a withdraw id, both sent as JSON ints
 * under fundId and withdrawId.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <h3>Object used in sending transaction Id to cancel transaction</h3>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class CancelTransactionData {

    /**
     * <h1>Deposit transaction Id</h1>
     */
    @JsonProperty("fundId")
    private int mFundId;

    /**
     * As an int this is always serialized, because NON_NULL cannot drop a primitive. A caller that
     * only has a deposit id still sends withdrawId with whatever value it passed, such as 0.
     */
    @JsonProperty("withdrawId")
    private int mWithdrawId;

    public CancelTransactionData(int fundId, int withdrawId) {
        mFundId = fundId;
        mWithdrawId = withdrawId;
    }

    public int getFundId() {
        return mFundId;
    }

    public int getWithdrawId() {
        return mWithdrawId;
    }

    public void setFundId(int fundId) {
        mFundId = fundId;
    }

    public void setWithdrawId(int withdrawId) {
        mWithdrawId = withdrawId;
    }
}
