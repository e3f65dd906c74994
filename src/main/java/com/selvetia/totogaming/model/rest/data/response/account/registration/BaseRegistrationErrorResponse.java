/*
 * Generic wrapper for an error reply: a ResponseCode plus a list of error objects whose element
 * type T the caller picks. isSuccess compares the code with the constant 0, which getSUCCESS also
 * exposes.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BaseRegistrationErrorResponse<T> {

    private static final int SUCCESS = 0;

    /**
     * Stays null when ErrorObject is absent from the reply.
     */
    @JsonProperty("ErrorObject")
    private List<T> errorObject;
    /**
     * A reply without ResponseCode keeps the int default 0, so isSuccess reports true for it.
     */
    @JsonProperty("ResponseCode")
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
