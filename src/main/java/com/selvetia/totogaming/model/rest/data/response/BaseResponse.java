/*
 * Response envelope mapped by Jackson that holds a message, a parameter array, a numeric result
 * and status text, and extends the data binding BaseObservable. Unknown JSON keys are skipped
 * while reading, and null fields are left out when the object is written back. isSuccess reports
 * success only when the result equals OK.
 */
package com.selvetia.totogaming.model.rest.data.response;

import androidx.databinding.BaseObservable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BaseResponse extends BaseObservable {

    private static final int OK = 1; //SUCCESS

    @JsonProperty("Message")
    private String mMessage;
    @JsonProperty("Params")
    private Object[] mParameters;
    @JsonProperty("Result")
    private int mResult;
    @JsonProperty("Status")
    private String mStatusMessage;

    @JsonProperty("Message")
    public String getMessage() {
        return mMessage;
    }

    @JsonProperty("Parameters")
    public Object[] getParameters() {
        return mParameters;
    }

    @JsonProperty("Result")
    public int getResult() {
        return mResult;
    }

    public String getStatusMessage() {
        return mStatusMessage;
    }

    /**
     * A response without a Result key leaves the int at 0, which counts as failure here.
     */
    public boolean isSuccess() {
        return mResult == OK;
    }

    @JsonProperty("Message")
    public void setMessage(String message) {
        mMessage = message;
    }

    @JsonProperty("Parameters")
    public void setParameters(Object[] parameters) {
        mParameters = parameters;
    }

    @JsonProperty("Result")
    public void setResult(int result) {
        mResult = result;
    }

    /**
     * Protected, so only subclasses or classes in this package can set the status text.
     */
    protected void setStatusMessage(String statusMessage) {
        mStatusMessage = statusMessage;
    }
}
