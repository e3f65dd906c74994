/*
 * Maps a payment-history reply into a response code, two counts and a list of DepositTransaction
 * entries under "PaymentRequests". The getters and setters only pass values through. Fields typed
 * Object take whatever shape Jackson builds for untyped JSON (a map, list, string, number or
 * null), so callers must check the type before use.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.history;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Unknown keys in the reply are skipped instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentHistoryPartnerResponse {

    @JsonProperty ("ApiObject")
    private Object apiObject;

    /**
     * Counts are int and become 0 when their key is absent, so 0 cannot tell an empty history from
     * a missing field.
     */
    @JsonProperty ("Count")
    private int count;

    @JsonProperty ("Description")
    private Object description;

    @JsonProperty ("FriendToFriendTransferCount")
    private int friendToFriendTransferCount;

    /**
     * Stays null when "PaymentRequests" is missing, while an empty JSON array gives an empty list;
     * callers should handle both.
     */
    @JsonProperty ("PaymentRequests")
    private List<DepositTransaction> paymentRequests;

    @JsonProperty ("ResponseCode")
    private int responseCode;

    @JsonProperty ("ResponseObject")
    private Object responseObject;

    public Object getApiObject() {
        return apiObject;
    }

    public int getCount() {
        return count;
    }

    public Object getDescription() {
        return description;
    }

    public int getFriendToFriendTransferCount() {
        return friendToFriendTransferCount;
    }

    public List<DepositTransaction> getPaymentRequests() {
        return paymentRequests;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Object getResponseObject() {
        return responseObject;
    }

    public void setApiObject(Object apiObject) {
        this.apiObject = apiObject;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setFriendToFriendTransferCount(int friendToFriendTransferCount) {
        this.friendToFriendTransferCount = friendToFriendTransferCount;
    }

    public void setPaymentRequests(List<DepositTransaction> paymentRequests) {
        this.paymentRequests = paymentRequests;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseObject(Object responseObject) {
        this.responseObject = responseObject;
    }
}
