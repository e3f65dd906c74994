package com.selvetia.totogaming.model.rest.data.response.account.registration;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

import java.util.List;

/**
 * Registration response carrying per-field errors. A missing "ResponseCode" defaults to 0, which
 * isSuccess counts as success.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public class BaseRegistrationErrorResponse<T> {

    private static final int SUCCESS = 0;

    @FieldKey("ErrorObject")
    private List<T> errorObject;
    @FieldKey("ResponseCode")
    private int responseCode;

    public static int getSUCCESS() {
        return SUCCESS;
    }

    public List<T> getErrorObject() {
        return errorObject;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Success means the code equals 0. Every other value, negative ones included, counts as
     * failure.
     */
    public boolean isSuccess() {
        return responseCode == SUCCESS;
    }

    public void setErrorObject(List<T> errorObject) {
        this.errorObject = errorObject;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
