/*
 * Extends the shared payment item with deposit limits, a payment type and an online flag, read
 * from the JSON names given below. The limit setters notify data-binding observers so bound views
 * refresh, while the other setters change state silently. The display name falls back to a
 * translation of the inherited system name.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.deposit;

import app.core.AppConfig;

import android.text.TextUtils;

import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class DepositItem extends PaymentItem {
    @JsonProperty("MaxDeposit")
    private long mMaxAmount;
    @JsonProperty("MinDeposit")
    private long mMinAmount;
    @JsonProperty("PaymentName")
    private String mPaymentName;
    @JsonProperty("DepositPaymentType")
    private int mPaymentSystemType;
    /**
     * Carries no JSON name of its own; its value comes through setOnlineDeposit.
     */
    private boolean mIsOnlineDeposit;

    public long getMaxAmount() {
        return mMaxAmount;
    }

    public long getMinAmount() {
        return mMinAmount;
    }

    @Override
    public String getPaymentName() {
        // TextUtils.isEmpty is true for both null and "", so setPaymentName("") brings back the
        // translated fallback.
        return TextUtils.isEmpty(mPaymentName) ? AppConfig.getInstance().translate(mPaymentSystemName) : mPaymentName;
    }

    public int getPaymentSystemType() {
        return mPaymentSystemType;
    }

    public boolean isOnlineDeposit() {
        return mIsOnlineDeposit;
    }

    public void setMaxAmount(long maxAmount) {
        mMaxAmount = maxAmount;
        // data-binding property id
        notifyPropertyChanged(193);
    }

    public void setMinAmount(long minAmount) {
        mMinAmount = minAmount;
        // data-binding property id
        notifyPropertyChanged(200);
    }

    public void setOnlineDeposit(boolean onlineDeposit) {
        mIsOnlineDeposit = onlineDeposit;
    }

    @Override
    public void setPaymentName(String paymentItemName) {
        mPaymentName = paymentItemName;
    }

    public void setPaymentSystemType(int paymentSystemType) {
        mPaymentSystemType = paymentSystemType;
    }
}
