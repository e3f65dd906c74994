/*
 * Top-level envelope of the bonus sports reply: a status code, a description and an error payload
 * beside the "ResponseObject" array, which Jackson turns into the sport, tournament and event tree
 * of the other bonus classes.
 */
package com.selvetia.totogaming.model.rest.data.response.bonus;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BonusSportsMainResponse {

    @JsonProperty("Description")
    private String description;

    /**
     * Typed as Object, so Jackson fills it with whatever shape the JSON carries, a Map for an
     * object, a List for an array, or a String, number or boolean.
     */
    @JsonProperty("ErrorObject")
    private Object errorObject;

    @JsonProperty("ResponseCode")
    private int responseCode;

    /**
     * Named sports here but read from "ResponseObject"; it stays null when that key is absent.
     */
    @JsonProperty("ResponseObject")
    private List<BonusSportsResponse> sports;

    public String getDescription() {
        return description;
    }

    public Object getErrorObject() {
        return errorObject;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public List<BonusSportsResponse> getSports() {
        return sports;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setErrorObject(Object errorObject) {
        this.errorObject = errorObject;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setSports(List<BonusSportsResponse> sports) {
        this.sports = sports;
    }
}
