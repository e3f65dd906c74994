package com.selvetia.totogaming.model.rest.data.request.account.payment;

import json.IgnoreUnknownProperties;
import json.PropertyInclusion;
import json.FieldKey;

/**
 * <h3>Request Model for Cash Payment Withdrawal</h3>
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Inclusion.NON_NULL)
public class CashWithdrawalRequest {

    /**
     * The amount is sent as a string, so formatting is up to the caller.
     */
    @FieldKey("officeId")
    private int mOfficeId;

    @FieldKey("amount")
    private String mAmount;

    @FieldKey("code")
    private String mCode;

    public CashWithdrawalRequest(int officeId, String amount, String code) {
        mOfficeId = officeId;
        mAmount = amount;
        mCode = code;
    }

    public String getAmount() {
        return mAmount;
    }

    public String getCode() {
        return mCode;
    }

    public int getOfficeId() {
        return mOfficeId;
    }

    public void setAmount(String amount) {
        mAmount = amount;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public void setOfficeId(int officeId) {
        mOfficeId = officeId;
    }
}
