package com.selvetia.totogaming.model.rest.data.request.account;

import json.FieldKey;

public class AuthorizeUserPayload {
    @FieldKey("token")
    private final String mToken;
    @FieldKey("ApplicationType")
    private final int mApplicationType;
    @FieldKey("DeviceType")
    private final int mDeviceTytpe;

    /**
     * ApplicationType is always 4 and DeviceType always 5; only the token varies per call.
     */
    public AuthorizeUserPayload(String pToken) {
        this.mApplicationType = 4;
        this.mDeviceTytpe = 5;
        this.mToken = pToken;
    }
}
