package com.selvetia.totogaming.model.rest.data.response.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Option of a payment property; no field is read by the app.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Option {
}
