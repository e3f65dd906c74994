package com.selvetia.totogaming.model.rest.data.request.account;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

/**
 * The code goes out under the key "sendVerifyCode", not a name matching the field.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public final class VerifyCodeRequest {

    @FieldKey("sendVerifyCode")
    private String mVerificationCode;

    /**
     * A byte, so only -128 to 127 fit; larger callers' values are narrowed by their cast before
     * reaching here.
     */
    @FieldKey("VerificationType")
    private byte mVerificationType;

    /**
     * The type comes first and the code second, the reverse of the field order.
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
