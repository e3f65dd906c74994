/*
 * Extends a general transaction filter with deposit-specific values. The constructor copies the
 * period, type and dates out of a GetAllUserTransactionRequest, then adds status, payment method
 * and language id. The copy is made once, so later setter calls change only this object, and the
 * source cannot change because its fields are final. The date getters are hidden from Jackson, and
 * the dates are written under StartDate and EndDate from their annotated fields.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <h3>Request Object For Transactions</h3>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class GetDepositTransactionRequest {

    @JsonProperty("LanguageId")
    private int mLanguageId;

    @JsonProperty("PaymentMethod")
    private int mPaymentMethod;

    @JsonProperty("Status")
    private int mStatus;

    @JsonProperty("timePeriod")
    private int mTimePeriod;

    @JsonProperty("TransactionType")
    private int mTransactionType;

    @JsonProperty("StartDate")
    private String mStartDate;

    @JsonProperty("EndDate")
    private String mEndDate;

    /**
     * requestData must not be null, or the first getter call below throws NullPointerException.
     */
    public GetDepositTransactionRequest(GetAllUserTransactionRequest requestData,
                                        int status,
                                        int paymentMethod,
                                        int languageId) {
        // Example: a source built as (3, start, end, 1) with status 2, method 5 and language 1
        // yields timePeriod 3, TransactionType 1, StartDate start, EndDate end, Status 2,
        // PaymentMethod 5 and LanguageId 1.
        mTimePeriod = requestData.getTimePeriod();
        mTransactionType = requestData.getTransactionType();
        mStartDate = requestData.getStartDate();
        mEndDate = requestData.getEndDate();
        mStatus = status;
        mPaymentMethod = paymentMethod;
        mLanguageId = languageId;
    }

    @JsonIgnore
    public String getEndDate() {
        return mEndDate;
    }

    public int getLanguageId() {
        return mLanguageId;
    }

    public int getPaymentMethod() {
        return mPaymentMethod;
    }

    @JsonIgnore
    public String getStartDate() {
        return mStartDate;
    }

    public int getStatus() {
        return mStatus;
    }

    public int getTimePeriod() {
        return mTimePeriod;
    }

    public int getTransactionType() {
        return mTransactionType;
    }

    /**
     * These setters update only this object and never touch the request it was copied from.
     */
    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    public void setLanguageId(int languageId) {
        mLanguageId = languageId;
    }

    public void setPaymentMethod(int paymentMethod) {
        mPaymentMethod = paymentMethod;
    }

    public void setStartDate(String startDate) {
        mStartDate = startDate;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public void setTimePeriod(int timePeriod) {
        mTimePeriod = timePeriod;
    }

    public void setTransactionType(int transactionType) {
        mTransactionType = transactionType;
    }
}
