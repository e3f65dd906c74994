/*
 * Holds a payment system id, a tag and a tag number under the JSON keys PaymentSystemId, Tag and
 * TagNumber. Only the tag has a setter; the two ints are filled only by Jackson through their
 * annotated fields and otherwise stay 0.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <h3>Request Object</h3>
 */
public final class ExchangerType {

    @JsonProperty("PaymentSystemId")
    private int mPaymentSystemId;

    @JsonProperty("Tag")
    private String mTag;

    @JsonProperty("TagNumber")
    private int mTagNumber;

    public int getPaymentSystemId() {
        return mPaymentSystemId;
    }

    public String getTag() {
        return mTag;
    }

    public int getTagNumber() {
        return mTagNumber;
    }

    public void setTag(String tag) {
        mTag = tag;
    }
}
