/*
 * JSON body that pairs the given token with a client id, sent alongside a partner id and app type.
 * Jackson reads the annotated private fields directly, since the class has no getters.
 */
package com.selvetia.totogaming.model.rest.data.request.account.profile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class ClientAppDataPayload {

    /**
     * No method changes these defaults, so every instance sends the same PartnerId and AppType.
     */
    @JsonProperty("PartnerId") private String mPartnerId = "1120";
    @JsonProperty("AppType") private int mAppType = 2;
    @JsonProperty("Token") private String mFcmToken;
    @JsonProperty("ClientId") private int mClientId;

    public ClientAppDataPayload(String fcmToken, int clientId) {
        mFcmToken = fcmToken;
        mClientId = clientId;
    }
}
