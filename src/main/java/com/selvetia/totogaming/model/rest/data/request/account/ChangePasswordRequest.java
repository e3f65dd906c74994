package com.selvetia.totogaming.model.rest.data.request.account;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

/**
 * Nulls are left out of the body; the constructor's two strings are sent as given, without checks.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public final class ChangePasswordRequest {

    @FieldKey("oldPassword")
    private final String mOldPassword;

    @FieldKey("newPassword")
    private final String mNewPassword;

    public ChangePasswordRequest(String pOldPassword, String pNewPassword) {
        this.mOldPassword = pOldPassword;
        this.mNewPassword = pNewPassword;
    }


    public String getNewPassword() {
        return mNewPassword;
    }

    public String getOldPassword() {
        return mOldPassword;
    }
}
