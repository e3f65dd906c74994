/*
 * Models one saved payment card as read from the server. Jackson fills the annotated fields
 * directly and skips unknown keys, and the getters expose the values to callers. Extending
 * BaseObservable lets the object take part in Android data binding, but no setter here raises a
 * change notification. Only the id, card number, token and type id can be changed after reading.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import androidx.databinding.BaseObservable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <h3>Response Model for each Client Card</h3>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ClientCard extends BaseObservable {

    @JsonProperty("Id")
    private int mId;
    @JsonProperty("AccountNumber")
    private String mAccountNumber;
    @JsonProperty("BankName")
    private String mBankName;
    @JsonProperty("CardHolder")
    private String mCardHolder;
    @JsonProperty("CardNumber")
    private String mCardNumber;
    /**
     * Read through both getCardToken and getmCardToken, which return this same field.
     */
    @JsonProperty("CardToken")
    private String mCardToken;
    @JsonProperty("PaymentSystemId")
    private int mPaymentSystemId;
    @JsonProperty("ShebaNumber")
    private String mShebaNumber;
    /**
     * Read through both getTypeId and getmTypeId, which return this same field.
     */
    @JsonProperty("TypeId")
    private int mTypeId;
    /**
     * Held separately from CardNumber; both strings are kept as received, and neither is derived
     * from the other.
     */
    @JsonProperty("UnlockedCardNumber")
    private String mUnlockedCardNumber;
    /**
     * This is a primitive, so a missing IsVerified key leaves it false.
     */
    @JsonProperty("IsVerified")
    private boolean isVerified;

    public String getAccountNumber() {
        return mAccountNumber;
    }

    public String getBankName() {
        return mBankName;
    }

    public String getCardHolder() {
        return mCardHolder;
    }

    public String getCardNumber() {
        return mCardNumber;
    }

    public String getCardToken() {
        return mCardToken;
    }

    public int getId() {
        return mId;
    }

    public int getPaymentSystemId() {
        return mPaymentSystemId;
    }

    public String getShebaNumber() {
        return mShebaNumber;
    }

    public int getTypeId() {
        return mTypeId;
    }

    public String getUnlockedCardNumber() {
        return mUnlockedCardNumber;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setId(int id) {
        mId = id;
    }

    /**
     * Replaces the card number in place without raising a data-binding notification.
     */
    public void setmCardNumber(String cardNumber) {
        mCardNumber = cardNumber;
    }

    public void setmCardToken(String cardToken) {
        mCardToken = cardToken;
    }

    public void setmTypeId(int typeId) {
        mTypeId = typeId;
    }

    public String getmCardToken() {
        return mCardToken;
    }

    public int getmTypeId() {
        return mTypeId;
    }
}
