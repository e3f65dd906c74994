/*
 * Carries the result of a code check: a status text, a numeric code, free-form params and a
 * success flag, each read from its JSON key.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VerifyCodeResponse {
    @JsonProperty("Status")
    private String mStatus;

    @JsonProperty("Code")
    private int mCode;

    @JsonProperty("Params")
    private Object mParams;

    /**
     * Unlike the other keys this one is lower-case, and Jackson matches names by case, so
     * "Success" would not fill it.
     */
    @JsonProperty("success")
    private boolean mSuccess;

    public int getCode() {
        return mCode;
    }

    public Object getParams() {
        return mParams;
    }

    public String getStatus() {
        return mStatus;
    }

    public boolean isSuccess() {
        return mSuccess;
    }

    public void setCode(int code) {
        this.mCode = code;
    }

    public void setParams(Object params) {
        this.mParams = params;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public void setSuccess(boolean success) {
        this.mSuccess = success;
    }
}
