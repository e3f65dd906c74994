/*
 * Carries a withdrawal to a card, with the card id and the amount both as strings, sent under
 * cardId and amount. The constructor sets both and setters may replace them; NON_NULL omits a null
 * value from the JSON.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <h3>Request Model for IDram Payment Withdrawal</h3>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class IDramWithdrawalRequest {

    @JsonProperty("cardId")
    private String mCardId;

    @JsonProperty("amount")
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
