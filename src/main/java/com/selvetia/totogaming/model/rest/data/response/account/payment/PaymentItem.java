/*
 * A base model for one payment method as the server describes it: ids, names, description key,
 * currency and conversion flags, commission and percentages, URLs and display order. Jackson fills
 * the annotated fields and skips unknown keys. The class extends BaseObservable, so data-bound
 * views can be told about changes, but only setDescKey sends a notification. getPaymentName falls
 * back to a translated system name when no display name was sent. Alias, request endpoint and the
 * client-card flag have no JSON key and are set only through their setters.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment;

import app.core.AppConfig;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The class is abstract, so Jackson and callers can create only concrete subclasses, even though
 * no abstract method is declared here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class PaymentItem extends BaseObservable {


    @JsonProperty("PaymentSystemId")
    private int mPaymentSystemId;

    @JsonProperty("isCreateTransaction")
    private boolean isCreateTransaction;

    @JsonProperty("PaymentGatewayType")
    private int mPaymentGatewayType = 0;

    @JsonProperty("IsOffline")
    private boolean isOffline;

    /**
     * Stays null unless the JSON has "appPackage" or setPackageName is called.
     */
    @JsonProperty("appPackage")
    private String packageName = null;

    /**
     * Has no JSON binding; it changes only through setWithClientCard.
     */
    private boolean withClientCard = false;

    /**
     * The min and max amounts have no JSON key and no accessor in this class; only subclasses and
     * classes in this package can reach them.
     */
    protected int mMinAmount;

    protected int mMaxAmount;

    @JsonProperty("PaymentName")
    protected String mPaymentName;

    @JsonProperty("PaymentSystemName")
    protected String mPaymentSystemName;

    @JsonProperty("Description")
    protected String mDescKey;

    private String mAlias;

    @JsonProperty("WithdrawalConvertState")
    private boolean mWithdrawalConvertState;

    /**
     * Bound to the exact key "PaymentSystemLogoUrl-REMOVE", so it is filled from JSON only when
     * that key appears; otherwise only setImageUrl sets it.
     */
    @JsonProperty("PaymentSystemLogoUrl-REMOVE")
    protected String mImageUrl;

    @JsonProperty("PartnerPaymentSettingId")
    protected int mId;

    @JsonProperty("CommisionPercent")
    private int mCommissionPercent;

    @JsonProperty("CurrencyId")
    private String mCurrencyId;

    @JsonProperty("InfoLink")
    protected String mWebsite;

    @JsonProperty("DebitPercent")
    private double mDebitPercent;

    @JsonProperty("ViewPaymentTypeId")
    private int mViewPaymentType;

    @JsonProperty("DepositConvertState")
    private boolean mDepositConvertState;

    @JsonProperty("CreditPercent")
    private double mCreditPercent;

    @JsonProperty("ConvertedCurrencyId")
    private String mConvertedCurrencyId;

    @JsonProperty("ShowOrder")
    private int mShowOrder;

    @JsonProperty("PaymentUrl")
    private String mPaymentUrl;

    @JsonProperty("PaymentCategories")
    private String mPaymentCategories;

    private String mRequestEndpoint;

    @JsonProperty("CreditPercentUsed")
    private double mCreditPercentUsed;

    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * The int field is autoboxed, so this never returns null; a missing id reads as 0.
     */
    public Integer getId() {
        return mId;
    }

    public int getCommissionPercent() {
        return mCommissionPercent;
    }

    public String getPaymentSystemName() {
        return mPaymentSystemName;
    }

    public String getCurrencyId() {
        return mCurrencyId;
    }

    public String getWebsite() {
        return mWebsite;
    }

    public String getAlias() {
        return mAlias;
    }

    public boolean isWithdrawalConvertState() {
        return mWithdrawalConvertState;
    }

    public boolean isDepositConvertState() {
        return mDepositConvertState;
    }

    public String getConvertedCurrencyId() {
        return mConvertedCurrencyId;
    }

    public int getPaymentSystemId() {
        return mPaymentSystemId;
    }

    public void setPaymentSystemId(int paymentSystemId) {
        this.mPaymentSystemId = paymentSystemId;
    }

    public String getRequestEndpoint() {
        return mRequestEndpoint;
    }

    public void setRequestEndpoint(String requestEndpoint) {
        mRequestEndpoint = requestEndpoint;
    }

    public void setPaymentName(String paymentName) {
        this.mPaymentName = paymentName;
    }

    public void setPaymentSystemName(String paymentSystemName) {
        this.mPaymentSystemName = paymentSystemName;
    }

    /**
     * Of all the setters here, only this one alerts bound views. Changes made through
     * setPaymentName, setImageUrl and the rest do not refresh the UI by themselves.
     */
    public void setDescKey(String descKey) {
        this.mDescKey = descKey;
        // data-binding id of the description property
        notifyPropertyChanged(94);
    }

    /**
     * TextUtils.isEmpty is true for null and for "". So with mPaymentName "" and
     * mPaymentSystemName "X", the result is AppConfig's translation of "X"; with mPaymentName "Y",
     * the result is "Y" untranslated.
     */
    public String getPaymentName() {
        return TextUtils.isEmpty(mPaymentName) ? AppConfig.getInstance().translate(mPaymentSystemName) : mPaymentName;
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    /**
     * The Integer is unboxed into an int field, so passing null throws a NullPointerException.
     */
    public void setId(final Integer id) {
        mId = id;
    }

    public String getDescription() {
        return mDescKey;
    }

    public void setAlias(String alias) {
        this.mAlias = alias;
    }

    public void setCommissionPercent(int commissionPercent) {
        this.mCommissionPercent = commissionPercent;
    }

    public void setShowOrder(int showOrder) {
        this.mShowOrder = showOrder;
    }

    public int getShowOrder() {
        return mShowOrder;
    }

    public int getPaymentGatewayType() {
        return mPaymentGatewayType;
    }

    public void setCreateTransaction(boolean createTransaction) {
        isCreateTransaction = createTransaction;
    }

    /**
     * Writes the same field as setPaymentSystemName, which is the key getPaymentName translates.
     */
    public void setNameKey(String nameKey) {
        this.mPaymentSystemName = nameKey;
    }

    /**
     * Returns the same field as getDescription.
     */
    public String getDescKey() {
        return mDescKey;
    }

    public void setOffline(boolean offline) {
        isOffline = offline;
    }

    public boolean isOffline() {
        return isOffline;
    }

    public void setWithClientCard(boolean withClientCard) {
        this.withClientCard = withClientCard;
    }

    public boolean isWithClientCard() {
        return withClientCard;
    }

    public boolean isCreateTransaction() {
        return isCreateTransaction;
    }

    public void setWebsite(final String website) {
        this.mWebsite = website;
    }

    public int getViewPaymentType() {
        return mViewPaymentType;
    }

    public String getPaymentUrl() {
        return mPaymentUrl;
    }

    public String getPaymentCategories() {
        return mPaymentCategories;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
