package com.selvetia.totogaming.model.rest.data.request.account;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import json.FieldKey;

/**
 * Field and getter carry the same FieldKey, so each key maps to one name whether fields or getters
 * are read.
 */
public class UserDataPayload extends BasePayload {

    @FieldKey("login")
    private final String login;
    @FieldKey("password")
    private final String password;

    /**
     * Login and password are stored as given, without checks.
     */
    public UserDataPayload(String login, String password) {
        this.login = login;
        this.password = password;
    }

    @FieldKey("login")
    public String getLogin() {
        return login;
    }

    @FieldKey("password")
    public String getPassword() {
        return password;
    }
}
