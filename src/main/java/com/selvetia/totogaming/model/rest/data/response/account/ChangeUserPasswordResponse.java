package com.selvetia.totogaming.model.rest.data.response.account;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public final class ChangeUserPasswordResponse extends BaseResponse {

    /**
     * Filled from the "PasswordChanged" key; stays false when the key is absent, so false does not
     * prove the server refused the change.
     */
    @FieldKey("PasswordChanged")
    private boolean mIsPasswordChanged;

    @FieldKey("PasswordChanged")
    public boolean isPasswordChanged() {
        return mIsPasswordChanged;
    }

    @Override
    public String toString() {
        return "ChangeUserPasswordResponse{" +
                "mIsPasswordChanged=" + mIsPasswordChanged +
                ", result=" + getResult() +
                ", message='" + getMessage() + '\'' +
                '}';
    }
}
