/*
 * Receives the server's answer to a payment request as a flat record that Jackson fills through
 * the @JsonProperty names, ignoring unknown keys. Absent numeric keys leave 0, boolean ones false,
 * and string ones null. Callers read values back through getters. Only the currency ids and the
 * real amount have setters, so those three are the fields code may rewrite after parsing. The
 * redirect URL is the one field this class has that PayPaymentResponse lacks.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.deposit;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class MakePaymentResponse {

    @JsonProperty("SendFrom")
    private String sendFrom;
    /**
     * Ids here are plain ints, so an id of 0 in the JSON reads the same as a missing key.
     */
    @JsonProperty("CashDeskId")
    private int cashDeskId;
    @JsonProperty("Info")
    private String info;
    @JsonProperty("InfoHistory")
    private String infoHistory;
    @JsonProperty("ClientId")
    private int clientId;
    @JsonProperty("PartnerId")
    private int partnerId;
    @JsonProperty("CurrencyId")
    private String currencyId;
    @JsonProperty("ConvertedCurrencyId")
    private String convertedCurrencyId;
    /**
     * Times arrive as plain strings; no date parsing happens here.
     */
    @JsonProperty("CreationTime")
    private String creationTime;
    @JsonProperty("LastUpdateTime")
    private String lastUpdateTime;
    @JsonProperty("GroupId")
    private int groupId;
    @JsonProperty("Id")
    private int id;
    @JsonProperty("Type")
    private int type;
    @JsonProperty("Status")
    private int status;
    @JsonProperty("PartnerPaymentSettingId")
    private int partnerPaymentSettingId;

    /**
     * Amount is held as an int and RealAmount as a double. The two come from separate keys and are
     * not derived from each other here.
     */
    @JsonProperty("Amount")
    private int amount;
    @JsonProperty("RealAmount")
    private double realAmount;
    @JsonProperty("CommonParam")
    private String commonParam;
    @JsonProperty("UserName")
    private String userName;
    @JsonProperty("FirtName")
    private String firtName;
    @JsonProperty("LastName")
    private String lastName;
    @JsonProperty("BankName")
    private String bankName;
    /**
     * Card number and cash code are stored as strings, which keeps any leading zeros.
     */
    @JsonProperty("CardNumber")
    private String cardNumber;
    @JsonProperty("CashCode")
    private String cashCode;
    @JsonProperty("PaymentSystemId")
    private int paymentSystemId;

    @JsonProperty("Lang")
    private String lang;
    @JsonProperty("BetShopId")
    private int betShopId;
    /**
     * A primitive boolean, read back through isCancelActiveBonus rather than a get-prefixed
     * getter.
     */
    @JsonProperty("CancelActiveBonus")
    private boolean cancelActiveBonus;

    @JsonProperty("RecipientAccount")
    private String recipientAccount;

    /**
     * Read by getRedirectUrl; null when the response has no RedirectUrl key.
     */
    @JsonProperty("RedirectUrl")
    private String mRedirectUrl;


    public int getAmount() {
        return amount;
    }

    public String getBankName() {
        return bankName;
    }

    public int getBetShopId() {
        return betShopId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCashCode() {
        return cashCode;
    }

    public int getCashDeskId() {
        return cashDeskId;
    }

    public int getClientId() {
        return clientId;
    }

    public String getCommonParam() {
        return commonParam;
    }

    public String getConvertedCurrencyId() {
        return convertedCurrencyId;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getFirtName() {
        return firtName;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getInfoHistory() {
        return infoHistory;
    }

    public String getLang() {
        return lang;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public int getPartnerPaymentSettingId() {
        return partnerPaymentSettingId;
    }

    public int getPaymentSystemId() {
        return paymentSystemId;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public String getRecipientAccount() {
        return recipientAccount;
    }

    public String getRedirectUrl() {
        return mRedirectUrl;
    }

    public String getSendFrom() {
        return sendFrom;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isCancelActiveBonus() {
        return cancelActiveBonus;
    }

    /**
     * Replaces the parsed value; nothing else in the class is recalculated.
     */
    public void setConvertedCurrencyId(String convertedCurrencyId) {
        this.convertedCurrencyId = convertedCurrencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    /**
     * Writes realAmount despite the parameter name, and leaves the int amount field as parsed. For
     * example, after setRealAmount(12.5), getAmount still returns the original value.
     */
    public void setRealAmount(double amount) {
        this.realAmount = amount;
    }
}
