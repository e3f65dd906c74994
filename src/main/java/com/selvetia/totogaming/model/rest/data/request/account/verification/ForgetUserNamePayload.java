/*
 * Holds one contact value under either the lowercase email or mobileNumber key, as
 * InputValidator.isEmailValid decides. NON_NULL then drops the unused key.
 */
package com.selvetia.totogaming.model.rest.data.request.account.verification;

import app.util.InputValidator;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ForgetUserNamePayload {

    @JsonProperty("email") private String mEmail;
    @JsonProperty("mobileNumber") private String mMobileNumber;

    public ForgetUserNamePayload(String emailOrMobile) {
        // Anything the email check rejects goes to mobileNumber.
        if (InputValidator.isEmailValid(emailOrMobile)) {
            mEmail = emailOrMobile;
        } else {
            mMobileNumber = emailOrMobile;
        }
    }
}
