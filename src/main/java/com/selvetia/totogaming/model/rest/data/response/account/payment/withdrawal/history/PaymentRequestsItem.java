package com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.history;

import ib.v_2;

/**
 * History entry with no ignoreUnknown setting here, so whether unknown keys fail depends on the
 * mapper's own settings.
 */
public class PaymentRequestsItem {

    /**
     * Amounts are doubles, so sums can carry binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    @v_2 ("Amount")
    private double amount;

    @v_2 ("ApiObject")
    private Object apiObject;

    /**
     * Typed as Object, so the value keeps its JSON shape and is not forced to a string.
     */
    @v_2 ("BetShopName")
    private Object betShopName;

    @v_2 ("CommissionAmount")
    private double commissionAmount;

    @v_2 ("CommonParam")
    private String commonParam;

    /**
     * The converted amount, rate and currency id are separate keys; this class never derives one
     * from the others.
     */
    @v_2 ("ConvertedAmount")
    private double convertedAmount;

    @v_2 ("ConvertedCurrencyId")
    private String convertedCurrencyId;

    @v_2 ("ConvertedRate")
    private double convertedRate;

    /**
     * Times are kept as raw strings; no parsing or time zone handling takes place here.
     */
    @v_2 ("CreationTime")
    private String creationTime;

    @v_2 ("CurrencyId")
    private String currencyId;

    @v_2 ("Description")
    private Object description;

    /**
     * Fee amount and fee percent are stored apart; nothing here checks that they agree.
     */
    @v_2 ("FeeAmount")
    private double feeAmount;

    @v_2 ("FeePercent")
    private double feePercent;

    @v_2 ("Id")
    private int id;

    @v_2 ("Info")
    private String info;

    @v_2 ("InfoHistory")
    private Object infoHistory;

    @v_2 ("LastUpdateTime")
    private String lastUpdateTime;

    /**
     * Net and real amounts come from the server as sent; this class does not compute them from
     * amount and fee.
     */
    @v_2 ("NetAmount")
    private double netAmount;

    @v_2 ("Parameters")
    private Object parameters;

    @v_2 ("PartnerPaymentSettingId")
    private int partnerPaymentSettingId;

    @v_2 ("PaymentName")
    private String paymentName;

    @v_2 ("PaymentSystemId")
    private int paymentSystemId;

    @v_2 ("RealAmount")
    private double realAmount;

    @v_2 ("ResponseCode")
    private int responseCode;

    @v_2 ("ResponseObject")
    private Object responseObject;

    /**
     * Status and type are raw ints, 0 when the key is absent; their meanings are not defined in
     * this class.
     */
    @v_2 ("Status")
    private int status;

    @v_2 ("Type")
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
