/*
 * Carries a wallet withdrawal: the amount and phone as strings and a fund type as an int. All
 * three are given to the constructor and can be replaced by setters. NON_NULL drops null strings
 * from the JSON, while fundType is always written.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class EasyWalletWithdrawalRequest {

    @JsonProperty("amount")
    private String mAmount;
    /**
     * An int code passed through unchanged; this class gives it no meaning of its own.
     */
    @JsonProperty("fundType")
    private int mFundType;
    @JsonProperty("phone")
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
