/*
 * Jackson maps the PascalCase JSON keys to these fields. Unknown keys in a reply are skipped, and
 * null fields are left out of a request, so the bank id is sent only when the four-argument
 * constructor set it.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Bank details of the client: sent by AddClientBankInfo (with the bank id) and read back by
 * GetClientBankInfo (with the bank name).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ClientBankInfo {

    @JsonProperty("AccountNumber")
    private String accountNumber;

    @JsonProperty("CardNumber")
    private String cardNumber;

    @JsonProperty("AccountHolder")
    private String accountHolder;

    /**
     * Boxed so an unset id stays null and, under NON_NULL, is left out rather than sent as 0.
     */
    @JsonProperty("BankId")
    private Integer bankId;

    /**
     * Filled only from replies; no constructor sets it.
     */
    @JsonProperty("BankName")
    private String bank;

    /**
     * Jackson uses this constructor to build the object when reading a reply.
     */
    public ClientBankInfo() {
    }

    public ClientBankInfo(String accountNumber, String cardNumber, String accountHolder, int bankId) {
        this.accountNumber = accountNumber;
        this.cardNumber = cardNumber;
        this.accountHolder = accountHolder;
        this.bankId = bankId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getAccountHolder() {
        return accountHolder;
    }

    public String getBank() {
        return bank;
    }
}
