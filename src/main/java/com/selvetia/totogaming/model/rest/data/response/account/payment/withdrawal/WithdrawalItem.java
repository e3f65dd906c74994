/*
 * Describes one withdrawal method as read by Jackson, adding amount limits, fee percentages,
 * display flags and controls to what PaymentItem holds. Most members just store or return a field,
 * but two compute something. getPaymentName() falls back to a translated payment-system name when
 * no payment name came in, and isBetShop() tests the withdrawal payment type. copy() builds a
 * reduced item that holds only identity, names and amount limits.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal;

import app.core.AppConfig;

import android.text.TextUtils;

import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentFields;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentSystemControlsItem;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * NON_NULL drops only null references when writing; primitive fields such as the limits and
 * percentages are always written, as 0 or false if never set.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude (JsonInclude.Include.NON_NULL)
public class WithdrawalItem extends PaymentItem {

    // Limits are whole numbers held as long; an absent "MinWithdrawal" or "MaxWithdrawal" key
    // leaves 0.
    @JsonProperty("MinWithdrawal")
    private long minAmount;

    @JsonProperty("MaxWithdrawal")
    private long maxAmount;

    // Filled only from the key spelled "CommisionPercent"; any other spelling is silently skipped
    // because unknown keys are ignored, leaving 0.0.
    @JsonProperty("CommisionPercent")
    private double mCreditPercent;

    @JsonProperty("CreditPercentForUsed")
    private double mCreditPercentForUsed;

    @JsonProperty("DebitPercent")
    private double mDebitPercent;

    @JsonProperty("ConvertedCurrencyId")
    private String mConvertedCurrencyId;

    @JsonProperty("IsOffline")
    private boolean isOffline;

    @JsonProperty("PaymentName")
    private String mPaymentName;

    @JsonProperty("WithdrawPaymentType")
    private int mPaymentSystemType;

    @JsonProperty("ShowOrder")
    private int mShowOrder;

    @JsonProperty("ShowOnWeb")
    private boolean isShowOnWeb;

    // Marked with @JsonIgnore on both field and getter, unlike the other fields, so this list is
    // handled apart from the @JsonProperty-bound properties.
    @JsonIgnore
    private List<PaymentFields> mPaymentFields;
    // These two have no @JsonProperty and are set only through their setters.
    private String mPayWayId;
    private List<String> mOptionsList;

    @JsonProperty("PaymentSystemControls")
    private List<PaymentSystemControlsItem> paymentSystemControls;

    @JsonProperty ("transactionFee")
    private String transactionFee;

    // Carries over only the id, the name key, the payment name, the payment-system name and id,
    // and the min and max limits. Percents, converted currency, flags, show order, fee and all
    // lists stay at 0, false or null in the copy.
    public WithdrawalItem copy() {
        WithdrawalItem item = new WithdrawalItem();

        item.setId(this.getId());
        item.setNameKey(this.getPaymentSystemName());
        // getPaymentName() returns the resolved name. When this item's own name is empty, the copy
        // therefore stores the translated payment-system name as its real name and no longer falls
        // back.
        item.setPaymentName(this.getPaymentName());
        item.setPaymentSystemName(this.getPaymentSystemName());
        item.setPaymentSystemId(this.getPaymentSystemId());

        item.setMaxAmount(this.getMaxAmount());
        item.setMinAmount(this.getMinAmount());

        return item;
    }

    @Override
    public String getConvertedCurrencyId() {
        return mConvertedCurrencyId;
    }

    public double getCreditPercent() {
        return mCreditPercent;
    }

    public double getCreditPercentForUsed() {
        return mCreditPercentForUsed;
    }

    public double getDebitPercent() {
        return mDebitPercent;
    }

    public long getMaxAmount() {
        return maxAmount;
    }

    public long getMinAmount() {
        return minAmount;
    }

    public List<String> getOptionsList() {
        return mOptionsList;
    }

    public String getPayWayId() {
        return mPayWayId;
    }

    @JsonIgnore
    public List<PaymentFields> getPaymentFields() {
        return mPaymentFields;
    }

    // TextUtils.isEmpty treats null and "" alike. With mPaymentName null and mPaymentSystemName
    // "X", the result is AppConfig's translation of "X"; with mPaymentName "Card", it is "Card",
    // untranslated.
    @Override
    public String getPaymentName() {
        return (TextUtils.isEmpty(mPaymentName) ?
                AppConfig.getInstance().translate(mPaymentSystemName) : mPaymentName);
    }

    public List<PaymentSystemControlsItem> getPaymentSystemControls() {
        return paymentSystemControls;
    }

    public int getPaymentSystemType() {
        return mPaymentSystemType;
    }

    @Override
    public int getShowOrder() {
        return mShowOrder;
    }

    // The fee arrives and is kept as a String, so any arithmetic on it needs parsing by the
    // caller.
    @JsonProperty("transactionFee")
    public String getTransactionFee() {
        return transactionFee;
    }

    // True only when the "WithdrawPaymentType" value equals 3. An absent key leaves 0, so the
    // result is then false.
    public boolean isBetShop() {
        return getPaymentSystemType() == 3;
    }

    @Override
    public boolean isOffline() {
        return isOffline;
    }

    public boolean isShowOnWeb() {
        return isShowOnWeb;
    }

    public void setConvertedCurrencyId(String convertedCurrencyId) {
        mConvertedCurrencyId = convertedCurrencyId;
    }

    public void setCreditPercent(double creditPercent) {
        mCreditPercent = creditPercent;
    }

    public void setCreditPercentForUsed(double creditPercentForUsed) {
        mCreditPercentForUsed = creditPercentForUsed;
    }

    public void setDebitPercent(double debitPercent) {
        mDebitPercent = debitPercent;
    }

    public void setMaxAmount(long maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(long minAmount) {
        this.minAmount = minAmount;
    }

    public void setOptionsList(List<String> optionsList) {
        mOptionsList = optionsList;
    }

    public void setPayWayId(String payWayId) {
        mPayWayId = payWayId;
    }

    public void setPaymentFields(List<PaymentFields> paymentFields) {
        mPaymentFields = paymentFields;
    }

    @Override
    public void setPaymentName(String paymentName) {
        mPaymentName = paymentName;
    }

    public void setPaymentSystemControls(List<PaymentSystemControlsItem> paymentSystemControls) {
        this.paymentSystemControls = paymentSystemControls;
    }

    public void setPaymentSystemType(int paymentSystemType) {
        mPaymentSystemType = paymentSystemType;
    }

    @Override
    public void setShowOrder(int showOrder) {
        mShowOrder = showOrder;
    }

    @JsonProperty("transactionFee")
    public void setTransactionFee(String transactionFee) {
        this.transactionFee = transactionFee;
    }
}
