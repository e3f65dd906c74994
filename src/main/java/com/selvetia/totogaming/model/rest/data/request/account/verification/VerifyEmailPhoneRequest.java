/*
 * Wraps one verification code, sent under the Key property. The code is final and fixed at
 * construction.
 */
package com.selvetia.totogaming.model.rest.data.request.account.verification;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class VerifyEmailPhoneRequest extends BasePayload {
    @JsonProperty("Key") private final String mCode;

    public VerifyEmailPhoneRequest(String code) {
        mCode = code;
    }

    public String getCode() {
        return mCode;
    }
}
