package com.selvetia.totogaming.model.rest.data.request.account;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Field and getter carry the same @JsonProperty, so each key maps to one name whether fields or
 * getters are read.
 */
public class UserDataPayload extends BasePayload {

    @JsonProperty("login")
    private final String login;
    @JsonProperty("password")
    private final String password;

    /**
     * Login and password are stored as given, without checks.
     */
    public UserDataPayload(String login, String password) {
        this.login = login;
        this.password = password;
    }

    @JsonProperty("login")
    public String getLogin() {
        return login;
    }

    @JsonProperty("password")
    public String getPassword() {
        return password;
    }
}
