/*
 * Immutable pair of old and new password, written as oldPassword and newPassword; NON_NULL leaves
 * out either key whose value is null.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ChangePasswordRequest {

    @JsonProperty("oldPassword")
    private final String mOldPassword;

    @JsonProperty("newPassword")
    private final String mNewPassword;

    /**
     * Both arguments are Strings, so passing them in the wrong order still compiles; the first one
     * is always stored as the old password.
     */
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
