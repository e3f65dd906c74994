/*
 * Wraps a bonus history reply in an envelope: a response code, the loosely typed Description and
 * ErrorObject, and under ResponseObject the history page, which Jackson fills as a
 * BonusHistoryMainResponse whose rows a caller reaches through getResponseObject().getItems().
 */
package com.selvetia.totogaming.model.rest.data.response.bonus;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BonusHistoryResponse {

    /**
     * These are declared as Object, so Jackson fills them with whatever shape the JSON holds, such
     * as a String, Map or List, and callers must check the type before casting.
     */
    @JsonProperty("Description")
    private Object description;
    @JsonProperty("ErrorObject")
    private Object errorObject;
    /**
     * This is a boxed Integer that is null when ResponseCode is missing, so unboxing it directly
     * throws NullPointerException.
     */
    @JsonProperty("ResponseCode")
    private Integer responseCode;
    /**
     * Null when ResponseObject is absent or JSON null, so check it before chaining getItems().
     */
    @JsonProperty("ResponseObject")
    private BonusHistoryMainResponse responseObject;

    public Object getDescription() {
        return description;
    }

    public Object getErrorObject() {
        return errorObject;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public BonusHistoryMainResponse getResponseObject() {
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

    public void setResponseObject(BonusHistoryMainResponse responseObject) {
        this.responseObject = responseObject;
    }
}
