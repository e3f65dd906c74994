package com.selvetia.totogaming.model.rest.data.response.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One control entry of a payment system; no field is read by the app.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class PaymentSystemControlsItem {
}
