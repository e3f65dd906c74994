package com.selvetia.totogaming.model.rest.data.response.account.payment;

import app.core.AppConfig;

import android.text.TextUtils;

import com.selvetia.totogaming.model.rest.data.response.BaseTransaction;

import ib.c_2;
import ib.q_2;
import ib.s_2;
import ib.v_2;

/**
 * Deposit transaction row. Several fields pair a short key with a second annotation carrying a
 * longer name, so either form may be bound.
 */
@q_2(ignoreUnknown = true)
@s_2(value = s_2.a_2.NON_NULL)
public final class DepositTransaction extends BaseTransaction {

    public static final int CANCELABLE = 1;

    @v_2(value = "ExternalTransactionId")
    private String mExternalTransactionId;

    @c_2("FeeAmount")
    @v_2(value = "FA")
    private double mFeeAmount;

    @c_2("FeePercent")
    @v_2(value = "FP")
    private double mFeePercent;

    @c_2("PaymentSystemId")
    @v_2(value = "FID")
    private int mFundId;

    /**
     * Integer flag; only the value CANCELABLE (1) makes isCancelable() true.
     */
    @v_2(value = "Ac")
    private int mIsCancelable;

    @v_2(value = "Status")
    private int mPartnerStatus;

    @v_2(value = "PaymentGatewayType")
    private int mPaymentGatewayType;

    @c_2("PaymentName")
    @v_2(value = "FN")
    private String mPaymentMethod;

    @v_2(value = "S")
    private String mStatus;

    @v_2(value = "UA")
    private double mUnUsedAmount;

    @v_2(value = "RasQrUrl")
    private String regulatorQRLink;

    /**
     * Returns the raw flag; use isCancelable() for the boolean test.
     */
    public int getCancelable() {
        return mIsCancelable;
    }

    /**
     * Taken from app configuration, not from the transaction payload.
     */
    public String getCurrencyShortName() {
        return AppConfig.getCurrencyCode();
    }

    public String getExternalTransactionId() {
        return mExternalTransactionId;
    }

    public double getFeeAmount() {
        return mFeeAmount;
    }

    public double getFeePercent() {
        return mFeePercent;
    }

    public int getFundId() {
        return mFundId;
    }

    public int getPartnerStatus() {
        return mPartnerStatus;
    }

    public int getPaymentGatewayType() {
        return mPaymentGatewayType;
    }

    public String getPaymentMethod() {
        return mPaymentMethod;
    }

    public String getRegulatorQRLink() {
        return regulatorQRLink;
    }

    public String getStatus() {
        return mStatus;
    }

    public double getUnUsedAmount() {
        return mUnUsedAmount;
    }

    public boolean isCancelable() {
        return mIsCancelable == CANCELABLE;
    }

    /**
     * True only for partner status 7; every other status, including an absent one (0), is not
     * continuable.
     */
    public boolean isContinuable() {
        return mPartnerStatus == 7;
    }

    public void setCancelable(int isCancelable) {
        mIsCancelable = isCancelable;
    }

    public void setFundId(int fundId) {
        mFundId = fundId;
    }

    public void setPartnerStatus(int partnerStatus) {
        mPartnerStatus = partnerStatus;
    }

    public void setPaymentGatewayType(int paymentGatewayType) {
        mPaymentGatewayType = paymentGatewayType;
    }

    public void setPaymentMethod(String paymentMethod) {
        mPaymentMethod = paymentMethod;
    }

    public void setRegulatorQRLink(String regulatorQRLink) {
        this.regulatorQRLink = regulatorQRLink;
    }


    public void setStatus(String status) {
        mStatus = status;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so the option is hidden in both cases.
     */
    public boolean showQROption() {
        return !TextUtils.isEmpty(getRegulatorQRLink());
    }

    /**
     * Returns a boxed Boolean, but never null.
     */
    public Boolean withdrawalCodeExist() {
        return mExternalTransactionId != null && !mExternalTransactionId.isEmpty();
    }

}
