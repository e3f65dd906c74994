package com.selvetia.totogaming.model.rest.data.response.cupis;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

/**
 * Outcome flags of a verify, login or register attempt, with the login result when present.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public class CupisAuthResponseData {

    @FieldKey(value = "SuccessVerify")
    private boolean successVerify = false;

    @FieldKey(value = "SuccessLogin")
    private boolean successLogin = false;

    /**
     * Null unless the response carried a login result, so callers must check before use.
     */
    @FieldKey(value = "LoginClientOutput")
    private UserData loginClientOutput = null;

    /**
     * The JSON key is spelled "SuccessRegistr"; renaming it would stop this flag from ever being
     * read.
     */
    @FieldKey(value = "SuccessRegistr")
    private boolean successRegister = false;

    public UserData getLoginClientOutput() {
        return this.loginClientOutput;
    }

    public boolean isSuccessLogin() {
        return this.successLogin;
    }

    public boolean isSuccessRegister() {
        return this.successRegister;
    }

    public boolean isSuccessVerify() {
        return this.successVerify;
    }

    public void setLoginClientOutput(UserData loginClientOutput) {
        this.loginClientOutput = loginClientOutput;
    }

    public void setSuccessLogin(boolean successLogin) {
        this.successLogin = successLogin;
    }

    public void setSuccessRegister(boolean successRegister) {
        this.successRegister = successRegister;
    }

    public void setSuccessVerify(boolean successVerify) {
        this.successVerify = successVerify;
    }

}
