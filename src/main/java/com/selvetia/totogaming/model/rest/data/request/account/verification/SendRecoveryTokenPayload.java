/*
 * Recovery-token request carrying a username plus one contact value. InputValidator.isEmailValid
 * routes that value to Email or MobileNumber, and NON_NULL leaves the other contact key out.
 */
package com.selvetia.totogaming.model.rest.data.request.account.verification;

import app.util.InputValidator;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class SendRecoveryTokenPayload {

    @JsonProperty("Email") private String mEmail;
    @JsonProperty("MobileNumber") private String mMobileNumber;
    @JsonProperty("UserName") private final String mUserName;

    public SendRecoveryTokenPayload(String username, String mailOrMobile) {
        initEmailOrMobile(mailOrMobile);
        mUserName = username;
    }

    /**
     * Only one branch runs per construction, so the body never carries both Email and
     * MobileNumber.
     */
    private void initEmailOrMobile(String mailOrMobile) {
        if (InputValidator.isEmailValid(mailOrMobile)) {
            mEmail = mailOrMobile;
        } else {
            mMobileNumber = mailOrMobile;
        }
    }
}
