/*
 * Generic wrapper for a list reply: a ResponseCode, an optional Description and a ResponseObject
 * list whose element type T the caller picks. isSuccess is true only when the code equals 0.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BaseRegistrationListResponse<T> {

    private static final int SUCCESS = 0;

    @JsonProperty("Description")
    private String description;
    /**
     * A missing ResponseCode reads as 0, which isSuccess counts as success.
     */
    @JsonProperty("ResponseCode")
    private int responseCode;
    /**
     * Null when ResponseObject is missing, whereas an empty JSON array gives an empty list.
     */
    @JsonProperty("ResponseObject")
    private List<T> responseObject;

    public String getDescription() {
        return description;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public List<T> getResponseObject() {
        return responseObject;
    }

    public boolean isSuccess() {
        return responseCode == SUCCESS;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseObject(List<T> responseObject) {
        this.responseObject = responseObject;
    }
}
