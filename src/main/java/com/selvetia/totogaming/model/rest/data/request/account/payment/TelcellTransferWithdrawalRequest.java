package com.selvetia.totogaming.model.rest.data.request.account.payment;

import json.IgnoreUnknownProperties;
import json.PropertyInclusion;
import json.FieldKey;

/**
 * <h3>Request Model for Telcell Transfer Payment Withdrawal</h3>
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Inclusion.NON_NULL)
public final class TelcellTransferWithdrawalRequest {

    @FieldKey("amount")
    private String mAmount;

    public TelcellTransferWithdrawalRequest(String amount) {
        mAmount = amount;
    }

    /**
     * Returns "0" for a null amount, but the serialised field stays null and is omitted.
     */
    public String getAmount() {
        return mAmount == null ? "0" : mAmount;
    }

    public void setAmount(String amount) {
        mAmount = amount;
    }
}
