/*
 * Immutable request body. Jackson writes the two private fields under lowercase keys through their
 * annotations, since the class has no getters.
 */
package com.selvetia.totogaming.model.rest.data.request.cupis;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Credentials sent to Client/CheckClientAuthorization.
 */
public final class ClientAuthorizationPayoad {

    @JsonProperty("password")
    private final String password;

    @JsonProperty("phone")
    private final String phone;

    public ClientAuthorizationPayoad(String password, String phone) {
        this.password = password;
        this.phone = phone;
    }
}
