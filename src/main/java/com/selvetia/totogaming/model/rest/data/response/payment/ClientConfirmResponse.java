package com.selvetia.totogaming.model.rest.data.response.payment;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

/**
 * Read-only confirmation result; every field is filled only by deserialization.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public class ClientConfirmResponse {
    @FieldKey("ClientId")
    private int clientId;
    @FieldKey("Id")
    private int id;
    @FieldKey("IsConfirmed")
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
