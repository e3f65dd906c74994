/*
 * The server's reply that describes one payment form: its list of fields, its deposit parameters,
 * a description, the request name, an app package and two flags. Jackson fills it through the
 * no-arg constructor. The list constructor builds one from fields made in code. The description
 * goes through PaymentDescriptionDeserializer and is stored as a String.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment;

import com.selvetia.totogaming.model.deserializer.PaymentDescriptionDeserializer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.LinkedHashMap;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class PaymentResponse {

    /**
     * Defaults to true, so a reply with no "isCreateTransaction" key still counts as creating a
     * transaction.
     */
    @JsonProperty("isCreateTransaction")
    private boolean isCreateTransaction = true;

    @JsonProperty("needClientCard")
    private boolean needClientCard = false;

    @JsonProperty("appPackage")
    private String packageName = null;

    @JsonProperty("paymentFields")
    private List<PaymentFields> mPaymentFields;

    /**
     * A LinkedHashMap keeps the keys in the order they were inserted, which for Jackson is the
     * order they appear in the JSON.
     */
    @JsonProperty("depositParams")
    private LinkedHashMap<String, Integer> mDepositParams;

    @JsonProperty("description")
    @JsonDeserialize(as = String.class, using = PaymentDescriptionDeserializer.class)
    private String mDescription;

    @JsonProperty("requestName")
    private String mRequestName;

    public PaymentResponse() {
    }

    public boolean isNeedClientCard() {
        return needClientCard;
    }

    /**
     * Keeps the reference to the caller's list, so later changes to that list show through
     * getPaymentFields. Every other field keeps its initializer or stays null.
     */
    public PaymentResponse(List<PaymentFields> paymentFields) {
        mPaymentFields = paymentFields;
    }

    public List<PaymentFields> getPaymentFields() {
        return mPaymentFields;
    }

    public LinkedHashMap<String, Integer> getDepositParams() {
        return mDepositParams;
    }

    public boolean isCreateTransaction() {
        return isCreateTransaction;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getRequestName() {
        return mRequestName;
    }
}
