/*
 * Wraps a bonus list reply in an envelope, read by Jackson: a response code, the free-form
 * Description and ErrorObject, and under ResponseObject a BonusEntriesResponse page whose entries
 * and HasNext flag a caller reaches through the nested getters.
 */
package com.selvetia.totogaming.model.rest.data.response.bonus;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BonusResponse {

    /**
     * Typed as Object, so each holds whatever JSON shape arrived, for example text or a nested
     * map, and needs an instanceof check before use.
     */
    @JsonProperty("Description")
    private Object description;
    @JsonProperty("ErrorObject")
    private Object errorObject;
    /**
     * This is null rather than 0 when ResponseCode is absent.
     */
    @JsonProperty("ResponseCode")
    private Integer responseCode;
    /**
     * Null when ResponseObject is missing, so getResponseObject().getEntries() needs a null check
     * first.
     */
    @JsonProperty("ResponseObject")
    private BonusEntriesResponse responseObject;

    public Object getDescription() {
        return description;
    }

    public Object getErrorObject() {
        return errorObject;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public BonusEntriesResponse getResponseObject() {
        return responseObject;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setErrorObject(Object errorObject) {
        this.errorObject = errorObject;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseObject(BonusEntriesResponse responseObject) {
        this.responseObject = responseObject;
    }
}
