/*
 * Requests a deposit from a saved card. The amount, card id and partner payment system id come
 * from the caller, and the currency is read from AppConfig when the object is made. There are no
 * getters; Jackson reads the annotated fields.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import app.core.AppConfig;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class PayDepositByCardRequest {

    @JsonProperty("CurrencyId")
    private String currencyId = AppConfig.getCurrencyCode();

    @JsonProperty("Amount")
    private int amount;
    @JsonProperty("ClientCardId")
    private int clientCardId;
    @JsonProperty("PartnerPaymentSystemId")
    private int partnerPaymentSystemId;

    /**
     * Parameters run amount, partnerPaymentSystemId, clientCardId, so the two int ids must be
     * passed in that order; swapped, they would still compile.
     */
    public PayDepositByCardRequest(int amount, int partnerPaymentSystemId, int clientCardId) {
        this.amount = amount;
        this.clientCardId = clientCardId;
        this.partnerPaymentSystemId = partnerPaymentSystemId;
    }


}
