package com.selvetia.totogaming.model.rest.data.request.account.cashout;

import json.IgnoreUnknownProperties;
import json.PropertyInclusion;
import json.FieldKey;

/**
 * <h3>Cashout details request body</h3>
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Inclusion.NON_NULL)
public final class CashoutDetailsRequest {

    /**
     * Serialised under the key "orderNumber"; the value is set once in the constructor and never
     * changes.
     */
    @FieldKey("orderNumber")
    private final String mOrderNumber;

    /**
     * Never assigned in this class, so it keeps the default false unless set by reflection.
     */
    @FieldKey("isRfid")
    private boolean isRfid;

    public CashoutDetailsRequest(String orderNumber) {
        mOrderNumber = orderNumber;
    }
}
