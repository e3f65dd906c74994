/*
 * Holds one amount entry parsed by Jackson: the amount text and its ref_code. Both are null when
 * their key is missing, and unknown keys are skipped.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AmountItem {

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
