/*
 * Wraps the amounts array as AmountItemPayGiga objects in the field amount; the list is null when
 * the key is absent.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class PayGigaAmountsResponse {

    @JsonProperty("amounts")
    private List<AmountItemPayGiga> amount;

    public List<AmountItemPayGiga> getAmount() {
        return amount;
    }

}
