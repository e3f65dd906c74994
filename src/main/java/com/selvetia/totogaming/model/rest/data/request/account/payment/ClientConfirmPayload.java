/*
 * Sends a client id, optionally together with a confirmation flag under IsConfirmed.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ClientConfirmPayload {

    @JsonProperty("ClientId")
    private int clientId;
    @JsonProperty("IsConfirmed")
    private Boolean isConfirmed;

    /**
     * The boolean is boxed into the Boolean field, so this form always sends IsConfirmed.
     */
    public ClientConfirmPayload(int clientId, boolean isConfirmed) {
        this.clientId = clientId;
        this.isConfirmed = isConfirmed;
    }

    /**
     * Leaves IsConfirmed null, so NON_NULL drops it and the body carries only ClientId.
     */
    public ClientConfirmPayload(int clientId) {
        this.clientId = clientId;
        this.isConfirmed = null;
    }
}
