/*
 * Holds bank transfer amount items listed under activeAmount, along with a description, error text
 * and a status flag. It has no setters, so Jackson fills the private fields through their
 * annotations, with the same shape as JetAnindaAmountList.
 */
package com.selvetia.totogaming.model.rest.data.response;

import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.JetAnindaBankTransferAmountItem;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class JetAnindaBankTransferAmountList {

    @JsonProperty("activeAmount")
    private List<JetAnindaBankTransferAmountItem> draws;

    @JsonProperty("description")
    private String description;

    @JsonProperty("error")
    private String error;

    /**
     * A missing status key leaves false, and unknown keys are ignored rather than failing the
     * parse.
     */
    @JsonProperty("status")
    private boolean status;

    public JetAnindaBankTransferAmountList() {

    }

    public String getDescription() {
        return description;
    }

    public List<JetAnindaBankTransferAmountItem> getDraws() {
        return draws;
    }

    public String getError() {
        return error;
    }

    public boolean isStatus() {
        return status;
    }
}
