/*
 * Read-only pair filled by Jackson from lowercase keys. Code and name stay null when the reply
 * leaves them out, and any other keys are ignored.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One bank of the Directa24 method list; its code becomes the payment item's alias.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class DirectaBankItem {

    @JsonProperty("code")
    private String code;

    @JsonProperty("name")
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
