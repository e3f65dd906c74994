package com.selvetia.totogaming.model.rest.data.response.account.payment.interbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Outgoing fee block of an Interbet payway; no field is read by the app.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Out {
}
