/*
 * Read-only league entry whose only field Jackson fills from the key N. Other keys are ignored,
 * and a missing name stays null.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One championship of a tournament sport; the value is its display name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class MivoLiaTournamentDetailsSportLeagues {

    @JsonProperty("N")
    private String value;

    public String getValue() {
        return value;
    }
}
