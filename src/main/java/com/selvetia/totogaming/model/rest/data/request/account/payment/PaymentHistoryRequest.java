/*
 * Filters payment history by payment system, date range and type. The object is filled through
 * setters, and its getters are hidden from Jackson, so the JSON comes only from the four annotated
 * fields. A payment system id of 0 means no filter.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class PaymentHistoryRequest  {

    @JsonProperty("PaymentSystemId")
    private Integer mPaymentSystemId;

    @JsonProperty("CreatedFrom")
    private String mStartDate;

    @JsonProperty("CreatedBefore")
    private String mEndDate;

    /**
     * An int, so Type is always sent, as 0 if it was never set.
     */
    @JsonProperty("Type")
    private int mType;

    @JsonIgnore
    public String getEndDate() {
        return mEndDate;
    }

    /**
     * Returns 0 if the id was never set or was set to 0.
     */
    @JsonIgnore
    public int getPaymentSystemId() {
        return mPaymentSystemId == null ? 0 : mPaymentSystemId;
    }

    @JsonIgnore
    public String getStartDate() {
        return mStartDate;
    }

    @JsonIgnore
    public int getType() {
        return mType;
    }

    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    /**
     * Storing 0 as null lets NON_NULL drop the key: setPaymentSystemId(0) sends no
     * PaymentSystemId, while setPaymentSystemId(7) sends "PaymentSystemId":7.
     */
    public void setPaymentSystemId(int paymentSystemId) {
        mPaymentSystemId = paymentSystemId == 0 ? null : paymentSystemId;
    }

    public void setStartDate(String startDate) {
        mStartDate = startDate;
    }

    public void setType(int type) {
        mType = type;
    }

}
