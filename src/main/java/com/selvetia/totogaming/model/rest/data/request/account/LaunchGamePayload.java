package com.selvetia.totogaming.model.rest.data.request.account;

import json.FieldKey;

public class LaunchGamePayload {
    @FieldKey("ProductId")
    private final int mProductId;
    @FieldKey("Token")
    private final String mToken;
    @FieldKey("ClientId")
    private final int mClientId;

    /**
     * ProductId is always 4003; only token and client id come from the caller.
     */
    public LaunchGamePayload(String pToken, int pClientId) {
        this.mProductId = 4003;
        this.mToken = pToken;
        this.mClientId = pClientId;
    }
}
