package com.selvetia.totogaming.model.rest.data.request.account.payment;

import json.IgnoreUnknownProperties;
import json.PropertyInclusion;
import json.FieldKey;

@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Inclusion.NON_NULL)
public class ClientConfirmPayload {

    @FieldKey("ClientId")
    private int clientId;
    @FieldKey("IsConfirmed")
    private Boolean isConfirmed;

    /**
     * The flag is boxed so that the other constructor can leave it null.
     */
    public ClientConfirmPayload(int clientId, boolean isConfirmed) {
        this.clientId = clientId;
        this.isConfirmed = isConfirmed;
    }

    /**
     * With a null flag and NON_NULL inclusion, IsConfirmed is left out and only ClientId is sent.
     */
    public ClientConfirmPayload(int clientId) {
        this.clientId = clientId;
        this.isConfirmed = null;
    }
}
