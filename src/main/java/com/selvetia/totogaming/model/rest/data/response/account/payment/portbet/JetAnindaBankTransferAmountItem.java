/*
 * Holds one amount option with the same three string keys as JetAnindaAmountItem. Jackson writes
 * the fields through their annotations because the class has no setters, and undeclared keys are
 * ignored.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * JetAnindaBankTransfer amount item.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class JetAnindaBankTransferAmountItem {

    @JsonProperty("activeAmountId")
    private String activeAmountId;

    @JsonProperty("amount")
    private String amount;

    @JsonProperty("currency")
    private String currency;

    public String getActiveAmountId() {
        return activeAmountId;
    }

    public String getAmount() {
        return amount;
    }

}
