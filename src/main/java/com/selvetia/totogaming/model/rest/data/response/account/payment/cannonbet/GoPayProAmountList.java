/*
 * Wraps a currency, a list of AmountItem entries and a success flag as Jackson reads them; unknown
 * keys are skipped.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GoPayProAmountList {

    @JsonProperty("currency")
    private String currency;

    /**
     * Null, not empty, when the draws key is absent, so check before iterating.
     */
    @JsonProperty("draws")
    private List<AmountItem> draws;

    @JsonProperty("succeed")
    private boolean succeed;

    public String getCurrency() {
        return currency;
    }

    public List<AmountItem> getDraws() {
        return draws;
    }

    public boolean isSucceed() {
        return succeed;
    }
}
