/*
 * Amount option with an id, amount and currency kept as strings from the keys activeAmountId,
 * amount and currency; only the id and amount have getters.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JetAnindaAmountItem {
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
