package com.selvetia.totogaming.model.rest.data.response.account.registration;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

/**
 * Outcome of a verify step. Each missing flag deserializes as false.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public class VerifyResponse {
    /**
     * Left as an untyped Object, so callers must cast or re-map it before use.
     */
    @FieldKey("LoginClientOutput")
    private Object loginClientOutput;

    @FieldKey("SuccessLogin")
    private boolean successLogin;

    @FieldKey("SuccessRegistr")
    private boolean successRegistr;

    @FieldKey("SuccessVerify")
    private boolean successVerify;

    public Object getLoginClientOutput() {
        return loginClientOutput;
    }

    public boolean isSuccessLogin() {
        return successLogin;
    }

    public boolean isSuccessRegistr() {
        return successRegistr;
    }

    public boolean isSuccessVerify() {
        return successVerify;
    }
}
