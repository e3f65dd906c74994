/*
 * Password-reset body carrying a new password and a recovery token, plus one contact value.
 * InputValidator.isEmailValid decides whether that contact value is stored as the email or the
 * mobile number. Only one of the two contact fields is ever filled.
 */
package com.selvetia.totogaming.model.rest.data.request.account.verification;

import app.util.InputValidator;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class ForgetPasswordPayload {
    @JsonProperty("NewPassword") private final String mNewPassword;
    @JsonProperty("RecoveryToken") private final String mRecoveryToken;
    @JsonProperty("Email") private String mEmail;
    @JsonProperty("MobileNumber") private String mMobileNumber;

    public ForgetPasswordPayload(String emailOrMobile, String recoveryToken, String password) {
        initEmailOrMobile(emailOrMobile);
        mNewPassword = password;
        mRecoveryToken = recoveryToken;
    }

    /**
     * Any input that fails the email check is stored as a mobile number.
     */
    private void initEmailOrMobile(String emailOrMobile) {
        if (InputValidator.isEmailValid(emailOrMobile)) {
            mEmail = emailOrMobile;
        } else {
            mMobileNumber = emailOrMobile;
        }
    }
}
