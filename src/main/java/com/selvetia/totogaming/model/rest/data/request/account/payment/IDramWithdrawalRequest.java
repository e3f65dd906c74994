package com.selvetia.totogaming.model.rest.data.request.account.payment;

import json.IgnoreUnknownProperties;
import json.PropertyInclusion;
import json.FieldKey;

/**
 * <h3>Request Model for IDram Payment Withdrawal</h3>
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Inclusion.NON_NULL)
public final class IDramWithdrawalRequest {

    /**
     * Both values are strings and are sent as given.
     */
    @FieldKey("cardId")
    private String mCardId;

    @FieldKey("amount")
    private String mAmount;

    public IDramWithdrawalRequest(String cardId, String amount) {
        mCardId = cardId;
        mAmount = amount;
    }

    public String getAmount() {
        return mAmount;
    }

    public String getCardId() {
        return mCardId;
    }

    public void setAmount(String amount) {
        mAmount = amount;
    }

    public void setCardId(String cardId) {
        mCardId = cardId;
    }
}
