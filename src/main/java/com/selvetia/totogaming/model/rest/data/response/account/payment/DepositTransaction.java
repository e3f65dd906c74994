/*
 * Extends BaseTransaction with the details of one deposit record: payment method, fees, status
 * values, a cancel flag, an external transaction id and a regulator QR link. On read, several
 * fields accept either a short key or a long alias, and on write the short key is used. Helper
 * methods turn the raw values into yes-or-no answers. The currency code comes from AppConfig, not
 * from the response.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment;

import app.core.AppConfig;

import android.text.TextUtils;

import com.selvetia.totogaming.model.rest.data.response.BaseTransaction;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class DepositTransaction extends BaseTransaction {

    public static final int CANCELABLE = 1;

    @JsonProperty(value = "ExternalTransactionId")
    private String mExternalTransactionId;

    @JsonAlias("FeeAmount")
    @JsonProperty(value = "FA")
    private double mFeeAmount;

    @JsonAlias("FeePercent")
    @JsonProperty(value = "FP")
    private double mFeePercent;

    @JsonAlias("PaymentSystemId")
    @JsonProperty(value = "FID")
    private int mFundId;

    @JsonProperty(value = "Ac")
    private int mIsCancelable;

    /**
     * The record has two status fields. This int comes from the Status key and drives
     * isContinuable, while mStatus holds the string from the S key.
     */
    @JsonProperty(value = "Status")
    private int mPartnerStatus;

    @JsonProperty(value = "PaymentGatewayType")
    private int mPaymentGatewayType;

    @JsonAlias("PaymentName")
    @JsonProperty(value = "FN")
    private String mPaymentMethod;

    @JsonProperty(value = "S")
    private String mStatus;

    @JsonProperty(value = "UA")
    private double mUnUsedAmount;

    @JsonProperty(value = "RasQrUrl")
    private String regulatorQRLink;

    public int getCancelable() {
        return mIsCancelable;
    }

    /**
     * The code comes from AppConfig, not from the response, so it does not depend on this record's
     * own data.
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
        // Only an exact match with CANCELABLE counts. For example, Ac values of 0 and 2 both give
        // false.
        return mIsCancelable == CANCELABLE;
    }

    public boolean isContinuable() {
        // True only when the Status key held 7; no other value counts.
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

    public boolean showQROption() {
        // TextUtils.isEmpty treats both null and "" as empty, so a missing RasQrUrl key hides the
        // option.
        return !TextUtils.isEmpty(getRegulatorQRLink());
    }

    public Boolean withdrawalCodeExist() {
        // Returns a boxed Boolean that is never null. A null or empty external id gives false.
        return mExternalTransactionId != null && !mExternalTransactionId.isEmpty();
    }

}
