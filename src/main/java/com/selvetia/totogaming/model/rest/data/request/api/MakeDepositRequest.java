/*
 * Deposit request body holding an amount, a payment type, a user and an optional card binding. The
 * boxed fields are dropped by NON_NULL when unset. The class is not final so that other payment
 * requests can extend it.
 */
package com.selvetia.totogaming.model.rest.data.request.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MakeDepositRequest {

    @JsonProperty("userId")
    private Long mUserId = null;

    /**
     * The card id is sent under "bindingId". It stays null, and is therefore omitted, when the
     * three-argument constructor is used.
     */
    @JsonProperty("bindingId")
    private Integer mCardId = null;

    @JsonProperty("amount")
    private double mAmount;

    /**
     * Final and set only by the constructors; there is no setter for it.
     */
    @JsonProperty("paymentType")
    private final int mPaymentType;

    public double getAmount() {
        return mAmount;
    }

    public int getPaymentType() {
        return mPaymentType;
    }

    public void setAmount(double amount) {
        this.mAmount = amount;
    }

    /**
     * The long user id is autoboxed into the Long field; "bindingId" stays absent.
     */
    public MakeDepositRequest(double amount, int paymentType, long userId) {
        this.mAmount = amount;
        this.mPaymentType = paymentType;
        this.mUserId = userId;
    }

    public MakeDepositRequest(double amount, int paymentType, long userId, int cardId) {
        this.mAmount = amount;
        this.mPaymentType = paymentType;
        this.mUserId = userId;
        this.mCardId = cardId;
    }
}
