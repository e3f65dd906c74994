/*
 * Holds the server's payment record in the same shape as MakePaymentResponse but with no redirect
 * URL, filled by Jackson through the @JsonProperty names while unknown keys are skipped. Absent
 * numbers read as 0, absent booleans as false and absent strings as null. Getters expose every
 * field. Setters exist just for the currency id, converted currency id and real amount, letting
 * callers overwrite those after parsing.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.deposit;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class PayPaymentResponse {

    @JsonProperty("SendFrom")
    private String sendFrom;
    /**
     * Ids and type codes are ints, so a zero in the JSON is indistinguishable from an absent key.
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
     * Creation and update times are kept as the raw strings the server sends.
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
     * Amount (int) and RealAmount (double) come from separate keys; neither is computed from the
     * other in this class.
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
     * Kept as a string, so any leading zeros in the value are preserved.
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
     * Read back through isCancelActiveBonus.
     */
    @JsonProperty("CancelActiveBonus")
    private boolean cancelActiveBonus;

    /**
     * RecipientAccount is the last mapped key. With no RedirectUrl field here, that key is ignored
     * if the server sends it.
     */
    @JsonProperty("RecipientAccount")
    private String recipientAccount;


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
     * Overwrites the parsed value directly; no other field is adjusted alongside it.
     */
    public void setConvertedCurrencyId(String convertedCurrencyId) {
        this.convertedCurrencyId = convertedCurrencyId;
    }

    /**
     * Callers may set a currency other than the parsed one; getCurrencyId then returns the new
     * value.
     */
    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    /**
     * Sets realAmount, not amount, despite the parameter name. For example, setRealAmount(7.25)
     * leaves getAmount returning whatever was parsed.
     */
    public void setRealAmount(double amount) {
        this.realAmount = amount;
    }

}
