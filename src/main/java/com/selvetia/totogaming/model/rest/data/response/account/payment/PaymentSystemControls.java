/*
 * A wrapper that holds the list found under the JSON key "PaymentSystemControls". Unknown keys are
 * ignored when reading, and a null list is left out when writing. The list is null when the key is
 * absent.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class PaymentSystemControls {
    @JsonProperty("PaymentSystemControls")
    private List<PaymentSystemControlsItem> paymentSystemControls;

    public void setPaymentSystemControls(List<PaymentSystemControlsItem> paymentSystemControls) {
        this.paymentSystemControls = paymentSystemControls;
    }

    public List<PaymentSystemControlsItem> getPaymentSystemControls() {
        return paymentSystemControls;
    }

}
