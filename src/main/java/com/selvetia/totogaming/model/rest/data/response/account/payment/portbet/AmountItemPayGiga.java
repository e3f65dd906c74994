/*
 * One entry of the amounts list in PayGigaAmountsResponse. With no setters, Jackson writes the
 * annotated fields directly, and a missing key leaves 0 or 0.0.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class AmountItemPayGiga {

    @JsonProperty("amount")
    private double amount;

    @JsonProperty("id")
    private int id;

    public double getAmount() {
        return amount;
    }

    public int getId() {
        return id;
    }

}
