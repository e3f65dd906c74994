/*
 * Carries a token as JSON, with ApplicationType fixed at 4 and DeviceType at 5 by the constructor;
 * the class sets no NON_NULL rule, so a null token is not dropped here.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AuthorizeUserPayload {
    @JsonProperty("token")
    private final String mToken;
    @JsonProperty("ApplicationType")
    private final int mApplicationType;
    @JsonProperty("DeviceType")
    private final int mDeviceTytpe;

    public AuthorizeUserPayload(String pToken) {
        this.mApplicationType = 4;
        this.mDeviceTytpe = 5;
        this.mToken = pToken;
    }
}
