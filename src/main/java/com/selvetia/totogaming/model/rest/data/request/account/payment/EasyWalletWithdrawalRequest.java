package com.selvetia.totogaming.model.rest.data.request.account.payment;

import json.IgnoreUnknownProperties;
import json.PropertyInclusion;
import json.FieldKey;

@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Inclusion.NON_NULL)
public final class EasyWalletWithdrawalRequest {

    /**
     * The amount is a string and fundType a primitive, so fundType is always sent even when 0.
     */
    @FieldKey("amount")
    private String mAmount;
    @FieldKey("fundType")
    private int mFundType;
    @FieldKey("phone")
    private String mPhone;

    public EasyWalletWithdrawalRequest(String amount, int fundType, String phone) {
        mAmount = amount;
        mFundType = fundType;
        mPhone = phone;
    }

    public String getAmount() {
        return mAmount;
    }

    public int getFundType() {
        return mFundType;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setAmount(String amount) {
        mAmount = amount;
    }

    public void setFundType(int fundType) {
        mFundType = fundType;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }
}
