/*
 * Describes which saved card to delete. It has no constructor arguments, so callers fill it
 * through the setters before it is serialized. Every accessor is marked @JsonIgnore, which leaves
 * the four annotated fields as the only JSON properties: CardNumber, ClientId, PaymentSystemId and
 * TypeId.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import androidx.databinding.BaseObservable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <h3>Request Model for Delete Client Card</h3>
 */
public final class DelateRequestData extends BaseObservable {

    @JsonProperty("CardNumber")
    private String mCardNumber;

    @JsonProperty("ClientId")
    private int mClientId;

    @JsonProperty("PaymentSystemId")
    private int mPaymentSystemId;

    /**
     * Boxed, so it stays null until setTypeId is called, while the two int fields start at 0.
     */
    @JsonProperty("TypeId")
    private Integer mTypeId;

    @JsonIgnore
    public String getCardNumber() {
        return mCardNumber;
    }

    @JsonIgnore
    public int getClientId() {
        return mClientId;
    }

    @JsonIgnore
    public int getPaymentSystemId() {
        return mPaymentSystemId;
    }

    @JsonIgnore
    public int getTypeId() {
        return mTypeId;
    }

    @JsonIgnore
    public void setCardNumber(String cardNumber) {
        mCardNumber = cardNumber;
    }

    @JsonIgnore
    public void setClientId(int clientId) {
        mClientId = clientId;
    }

    @JsonIgnore
    public void setPaymentSystemId(int paymentSystemId) {
        mPaymentSystemId = paymentSystemId;
    }

    @JsonIgnore
    public void setTypeId(int typeId) {
        mTypeId = typeId;
    }


}
