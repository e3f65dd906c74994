package com.selvetia.totogaming.model.rest.data.request.account.payment;

import androidx.databinding.BaseObservable;

import json.PropertyExclusion;
import json.FieldKey;

/**
 * <h3>Request Model for Delete Client Card</h3>
 */
public final class DelateRequestData extends BaseObservable {

    @FieldKey("CardNumber")
    private String mCardNumber;

    @FieldKey("ClientId")
    private int mClientId;

    @FieldKey("PaymentSystemId")
    private int mPaymentSystemId;

    /**
     * Boxed but never set in the constructor, so it is null until setTypeId is called.
     */
    @FieldKey("TypeId")
    private Integer mTypeId;

    /**
     * Accessors are excluded from serialisation, so only the annotated fields reach the JSON.
     */
    @PropertyExclusion
    public String getCardNumber() {
        return mCardNumber;
    }

    @PropertyExclusion
    public int getClientId() {
        return mClientId;
    }

    @PropertyExclusion
    public int getPaymentSystemId() {
        return mPaymentSystemId;
    }

    /**
     * Unboxing throws a NullPointerException if setTypeId was never called.
     */
    @PropertyExclusion
    public int getTypeId() {
        return mTypeId;
    }

    @PropertyExclusion
    public void setCardNumber(String cardNumber) {
        mCardNumber = cardNumber;
    }

    @PropertyExclusion
    public void setClientId(int clientId) {
        mClientId = clientId;
    }

    @PropertyExclusion
    public void setPaymentSystemId(int paymentSystemId) {
        mPaymentSystemId = paymentSystemId;
    }

    @PropertyExclusion
    public void setTypeId(int typeId) {
        mTypeId = typeId;
    }


}
