/*
 * Carries the outcome of an authentication call as three independent success flags, for
 * verification, login and registration, plus the logged-in user's data. Jackson writes the fields
 * from the capitalised keys, and the setters let code build or adjust a result by hand.
 */
package com.selvetia.totogaming.model.rest.data.response.cupis;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CupisAuthResponseData {

    @JsonProperty(value = "SuccessVerify")
    private boolean successVerify = false;

    @JsonProperty(value = "SuccessLogin")
    private boolean successLogin = false;

    @JsonProperty(value = "LoginClientOutput")
    private UserData loginClientOutput = null;

    @JsonProperty(value = "SuccessRegistr")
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
