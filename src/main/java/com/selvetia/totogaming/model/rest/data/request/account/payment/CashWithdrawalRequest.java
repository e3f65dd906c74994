/*
 * Describes a cash withdrawal at an office: an office id, an amount and a code, set by the
 * constructor and changeable through setters. The class is open so that GenericWithdrawalRequest
 * can add a provider id to the same body.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <h3>Request Model for Cash Payment Withdrawal</h3>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CashWithdrawalRequest {

    @JsonProperty("officeId")
    private int mOfficeId;

    /**
     * Kept as a String, so the amount is sent as a JSON string exactly as given, for example
     * "1500", with no number formatting here. A null amount is left out.
     */
    @JsonProperty("amount")
    private String mAmount;

    @JsonProperty("code")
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
