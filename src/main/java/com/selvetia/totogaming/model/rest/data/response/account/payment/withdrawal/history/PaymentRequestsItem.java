/*
 * Maps one payment request record to fields: amounts and fees as double, ids, status and type as
 * int, currency ids, names and times as String, and several Object fields whose shape is left to
 * Jackson. Every method only stores or returns its field, with no checks or conversions, and no
 * value is derived from another here.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.history;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PaymentRequestsItem {

    /**
     * Money values are double, so sums or comparisons of amounts can carry binary rounding error;
     * an absent key leaves 0.0.
     */
    @JsonProperty ("Amount")
    private double amount;

    @JsonProperty ("ApiObject")
    private Object apiObject;

    /**
     * Typed Object, so it holds whatever Jackson builds from the JSON value and needs a type check
     * before use.
     */
    @JsonProperty ("BetShopName")
    private Object betShopName;

    @JsonProperty ("CommissionAmount")
    private double commissionAmount;

    @JsonProperty ("CommonParam")
    private String commonParam;

    @JsonProperty ("ConvertedAmount")
    private double convertedAmount;

    @JsonProperty ("ConvertedCurrencyId")
    private String convertedCurrencyId;

    /**
     * ConvertedRate, ConvertedAmount and ConvertedCurrencyId come in as separate values; this
     * class never computes one from the others.
     */
    @JsonProperty ("ConvertedRate")
    private double convertedRate;

    /**
     * Creation and update times are kept as the raw JSON strings, so any parsing into dates is
     * left to the caller.
     */
    @JsonProperty ("CreationTime")
    private String creationTime;

    @JsonProperty ("CurrencyId")
    private String currencyId;

    @JsonProperty ("Description")
    private Object description;

    /**
     * FeeAmount and FeePercent are both stored as sent; nothing here checks that the amount
     * matches the percent of any other amount.
     */
    @JsonProperty ("FeeAmount")
    private double feeAmount;

    @JsonProperty ("FeePercent")
    private double feePercent;

    /**
     * With Jackson's default null handling, a missing or null Id, Status or Type reads as 0, so 0
     * cannot be told apart from an absent value.
     */
    @JsonProperty ("Id")
    private int id;

    @JsonProperty ("Info")
    private String info;

    @JsonProperty ("InfoHistory")
    private Object infoHistory;

    @JsonProperty ("LastUpdateTime")
    private String lastUpdateTime;

    @JsonProperty ("NetAmount")
    private double netAmount;

    @JsonProperty ("Parameters")
    private Object parameters;

    @JsonProperty ("PartnerPaymentSettingId")
    private int partnerPaymentSettingId;

    @JsonProperty ("PaymentName")
    private String paymentName;

    @JsonProperty ("PaymentSystemId")
    private int paymentSystemId;

    @JsonProperty ("RealAmount")
    private double realAmount;

    /**
     * The same ResponseCode and ResponseObject keys also appear on PaymentHistoryPartnerResponse;
     * each class keeps its own copy and neither reads the other.
     */
    @JsonProperty ("ResponseCode")
    private int responseCode;

    @JsonProperty ("ResponseObject")
    private Object responseObject;

    /**
     * Status and Type are raw ints with no constants or range checks here, so their meaning comes
     * from the code that reads them.
     */
    @JsonProperty ("Status")
    private int status;

    @JsonProperty ("Type")
    private int type;

    public double getAmount() {
        return amount;
    }

    public Object getApiObject() {
        return apiObject;
    }

    public Object getBetShopName() {
        return betShopName;
    }

    public double getCommissionAmount() {
        return commissionAmount;
    }

    public String getCommonParam() {
        return commonParam;
    }

    public double getConvertedAmount() {
        return convertedAmount;
    }

    public String getConvertedCurrencyId() {
        return convertedCurrencyId;
    }

    public double getConvertedRate() {
        return convertedRate;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public Object getDescription() {
        return description;
    }

    public double getFeeAmount() {
        return feeAmount;
    }

    public double getFeePercent() {
        return feePercent;
    }

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public Object getInfoHistory() {
        return infoHistory;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public double getNetAmount() {
        return netAmount;
    }

    public Object getParameters() {
        return parameters;
    }

    public int getPartnerPaymentSettingId() {
        return partnerPaymentSettingId;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public int getPaymentSystemId() {
        return paymentSystemId;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Object getResponseObject() {
        return responseObject;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    /**
     * Setters assign without validation, so negative amounts or unexpected codes are kept as
     * given.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setApiObject(Object apiObject) {
        this.apiObject = apiObject;
    }

    public void setBetShopName(Object betShopName) {
        this.betShopName = betShopName;
    }

    public void setCommissionAmount(double commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public void setCommonParam(String commonParam) {
        this.commonParam = commonParam;
    }

    public void setConvertedAmount(double convertedAmount) {
        this.convertedAmount = convertedAmount;
    }

    public void setConvertedCurrencyId(String convertedCurrencyId) {
        this.convertedCurrencyId = convertedCurrencyId;
    }

    public void setConvertedRate(double convertedRate) {
        this.convertedRate = convertedRate;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setFeeAmount(double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setFeePercent(double feePercent) {
        this.feePercent = feePercent;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInfoHistory(Object infoHistory) {
        this.infoHistory = infoHistory;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setNetAmount(double netAmount) {
        this.netAmount = netAmount;
    }

    public void setParameters(Object parameters) {
        this.parameters = parameters;
    }

    public void setPartnerPaymentSettingId(int partnerPaymentSettingId) {
        this.partnerPaymentSettingId = partnerPaymentSettingId;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public void setPaymentSystemId(int paymentSystemId) {
        this.paymentSystemId = paymentSystemId;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseObject(Object responseObject) {
        this.responseObject = responseObject;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
