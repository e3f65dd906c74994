/*
 * Sends an order number to the server as the JSON body with keys orderNumber and isRfid. Unknown
 * keys are ignored when reading, and a null order number is left out.
 */
package com.selvetia.totogaming.model.rest.data.request.account.cashout;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <h3>Cashout details request body</h3>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class CashoutDetailsRequest {

    @JsonProperty("orderNumber")
    private final String mOrderNumber;

    /**
     * This is a primitive, so NON_NULL never drops it, and it starts as false.
     */
    @JsonProperty("isRfid")
    private boolean isRfid;

    public CashoutDetailsRequest(String orderNumber) {
        mOrderNumber = orderNumber;
    }
}
