/*
 * Filled by Jackson from the snake_case keys of the token reply. Other keys, such as an expiry,
 * are dropped because unknown properties are ignored. There are no setters, so the values come
 * only from deserialization.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Token issued by the token server (urls.webApiUT) for client_credentials and refresh_token grants.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserToken {

    @JsonProperty("access_token")
    private String mAccessToken;

    @JsonProperty("refresh_token")
    private String mRefreshToken;

    @JsonProperty("token_type")
    private String mTokenType;

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public String getTokenType() {
        return mTokenType;
    }
}
