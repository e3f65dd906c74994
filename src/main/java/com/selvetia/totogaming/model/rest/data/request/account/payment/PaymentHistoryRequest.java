package com.selvetia.totogaming.model.rest.data.request.account.payment;

import json.PropertyExclusion;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;
import json.FieldKey;

@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Inclusion.NON_NULL)
public final class PaymentHistoryRequest  {

    @FieldKey("PaymentSystemId")
    private Integer mPaymentSystemId;

    @FieldKey("CreatedFrom")
    private String mStartDate;

    @FieldKey("CreatedBefore")
    private String mEndDate;

    @FieldKey("Type")
    private int mType;

    @PropertyExclusion
    public String getEndDate() {
        return mEndDate;
    }

    /**
     * Unboxing throws if the id was never set or was set to 0.
     */
    @PropertyExclusion
    public int getPaymentSystemId() {
        return mPaymentSystemId;
    }

    @PropertyExclusion
    public String getStartDate() {
        return mStartDate;
    }

    @PropertyExclusion
    public int getType() {
        return mType;
    }

    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    /**
     * A value of 0 is stored as null, so PaymentSystemId is omitted from the JSON.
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
