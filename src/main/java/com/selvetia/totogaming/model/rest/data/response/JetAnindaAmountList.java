/*
 * Read-only response holding the amount items listed under activeAmount, plus a description, error
 * text and a status flag. It has no setters, so Jackson fills the private fields directly through
 * their annotations.
 */
package com.selvetia.totogaming.model.rest.data.response;

import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.JetAnindaAmountItem;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class JetAnindaAmountList {

    @JsonProperty("activeAmount")
    private List<JetAnindaAmountItem> draws;

    @JsonProperty("description")
    private String description;

    @JsonProperty("error")
    private String error;

    /**
     * A response without a status key leaves this false.
     */
    @JsonProperty("status")
    private boolean status;

    public JetAnindaAmountList() {

    }

    public String getDescription() {
        return description;
    }

    public List<JetAnindaAmountItem> getDraws() {
        return draws;
    }

    public String getError() {
        return error;
    }

    public boolean isStatus() {
        return status;
    }
}
