/*
 * Response carrying a list of DrawsItem amounts, together with a status flag and description and
 * error texts.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class EnvoyPayAmountList {

    @JsonProperty("description")
    private String description;

    @JsonProperty("draws")
    private List<DrawsItem> draws;

    @JsonProperty("error")
    private String error;

    /**
     * Primitive, so a missing status reads as false.
     */
    @JsonProperty("status")
    private boolean status;

    public String getDescription() {
        return description;
    }

    public List<DrawsItem> getDraws() {
        return draws;
    }

    public String getError() {
        return error;
    }

    public boolean isStatus() {
        return status;
    }

}
