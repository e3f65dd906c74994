/*
 * Holds the server's answer to a client confirmation: the client id, a record id and whether it is
 * confirmed. All three fields are read-only after Jackson fills them, and missing keys leave 0 or
 * false.
 */
package com.selvetia.totogaming.model.rest.data.response.payment;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ClientConfirmResponse {
    @JsonProperty("ClientId")
    private int clientId;
    @JsonProperty("Id")
    private int id;
    @JsonProperty("IsConfirmed")
    private boolean isConfirmed;

    public int getClientId() {
        return clientId;
    }

    public int getId() {
        return id;
    }

    public boolean isConfirmed() {
        return isConfirmed;
    }
}
