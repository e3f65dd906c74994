/*
 * JSON body with a client id and a bank id.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ClientPayload {

    @JsonProperty("BankId")
    private int mBankId;

    @JsonProperty("ClientId")
    private int mClientId;

    public ClientPayload(int clientId, int bankId) {
        this.mClientId = clientId;
        this.mBankId = bankId;
    }

    /**
     * Leaves mBankId at its default 0; being an int, BankId is still written as 0 rather than
     * omitted by NON_NULL.
     */
    public ClientPayload(int clientId) {
        this.mClientId = clientId;
    }
}
