/*
 * Jackson maps a JSON reply carrying a "PasswordChanged" flag onto this response, which adds that
 * flag to the result and message inherited from BaseResponse; unknown keys are ignored and null
 * fields are left out when it is written back.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ChangeUserPasswordResponse extends BaseResponse {

    /**
     * Stays false when the key is absent from the JSON, since Jackson leaves an unset primitive at
     * its default.
     */
    @JsonProperty("PasswordChanged")
    private boolean mIsPasswordChanged;

    @JsonProperty("PasswordChanged")
    public boolean isPasswordChanged() {
        return mIsPasswordChanged;
    }

    @Override
    public String toString() {
        // Reads the result and message through the inherited getters rather than fields of this
        // class.
        return "ChangeUserPasswordResponse{" +
                "mIsPasswordChanged=" + mIsPasswordChanged +
                ", result=" + getResult() +
                ", message='" + getMessage() + '\'' +
                '}';
    }
}
