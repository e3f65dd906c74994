/*
 * Mutable body carrying a verification code and a verification type; the code goes under the key
 * sendVerifyCode.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class VerifyCodeRequest {

    @JsonProperty("sendVerifyCode")
    private String mVerificationCode;

    /**
     * A byte, serialized as a plain number; as a primitive it is always present, while a null code
     * is omitted.
     */
    @JsonProperty("VerificationType")
    private byte mVerificationType;

    /**
     * The type comes before the code here, the reverse of the field order.
     */
    public VerifyCodeRequest(byte verificationType, String verificationCode) {
        this.mVerificationType = verificationType;
        this.mVerificationCode = verificationCode;
    }

    public String getVerificationCode() {
        return mVerificationCode;
    }

    public byte getVerificationType() {
        return mVerificationType;
    }

    public void setVerificationCode(String pVerificationCode) {
        this.mVerificationCode = pVerificationCode;
    }

    public void setVerificationType(byte pVerificationType) {
        this.mVerificationType = pVerificationType;
    }
}
