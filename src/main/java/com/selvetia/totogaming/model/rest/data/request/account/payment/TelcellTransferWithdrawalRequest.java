/*
 * Carries only a withdrawal amount, held as a string and sent under the key amount.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <h3>Request Model for Telcell Transfer Payment Withdrawal</h3>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class TelcellTransferWithdrawalRequest {

    @JsonProperty("amount")
    private String mAmount;

    public TelcellTransferWithdrawalRequest(String amount) {
        mAmount = amount;
    }

    /**
     * Returns "0" instead of null when no amount is held, so callers reading it always get a
     * string.
     */
    public String getAmount() {
        return mAmount == null ? "0" : mAmount;
    }

    public void setAmount(String amount) {
        mAmount = amount;
    }
}
