/*
 * JSON body pairing a token and client id with ProductId, which the constructor always sets to
 * 4003; all fields are final.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LaunchGamePayload {
    @JsonProperty("ProductId")
    private final int mProductId;
    @JsonProperty("Token")
    private final String mToken;
    @JsonProperty("ClientId")
    private final int mClientId;

    public LaunchGamePayload(String pToken, int pClientId) {
        this.mProductId = 4003;
        this.mToken = pToken;
        this.mClientId = pClientId;
    }
}
