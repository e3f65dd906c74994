package com.selvetia.totogaming.model.rest.data.request.account;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

/**
 * Ints cannot be null, so both keys are always sent under NON_NULL.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public final class ClientPayload {

    @FieldKey("BankId")
    private int mBankId;

    @FieldKey("ClientId")
    private int mClientId;

    public ClientPayload(int clientId, int bankId) {
        this.mClientId = clientId;
        this.mBankId = bankId;
    }

    /**
     * BankId keeps its default 0 and is still serialized as 0.
     */
    public ClientPayload(int clientId) {
        this.mClientId = clientId;
    }
}
