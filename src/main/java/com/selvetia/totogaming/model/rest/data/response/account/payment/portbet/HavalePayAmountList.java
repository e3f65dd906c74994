/*
 * Response with a status flag, description and error texts, and a list of HavaleAmountItem
 * objects.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class HavalePayAmountList {

    @JsonProperty("description")
    private String description;

    /**
     * Reads the activeAmount key; the field and getDraws use the name draws, as EnvoyPayAmountList
     * does, though the items are HavaleAmountItem.
     */
    @JsonProperty("activeAmount")
    private List<HavaleAmountItem> draws;

    @JsonProperty("error")
    private String error;

    /**
     * Primitive, so an absent status reads as false.
     */
    @JsonProperty("status")
    private boolean status;

    public String getDescription() {
        return description;
    }

    public List<HavaleAmountItem> getDraws() {
        return draws;
    }

    public String getError() {
        return error;
    }

    public boolean isStatus() {
        return status;
    }

}
