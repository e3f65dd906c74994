/*
 * One element of the draws list in EnvoyPayAmountList, pairing an amount with a ref_code, both
 * kept as text exactly as received.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class DrawsItem {

    @JsonProperty("amount")
    private String amount;

    @JsonProperty("ref_code")
    private String refCode;

    public String getAmount() {
        return amount;
    }

    public String getRefCode() {
        return refCode;
    }

}
