/*
 * Describes one saved bank account as read from JSON: account number, bank name, creation time,
 * id, and a flag telling whether the account is for bank requests. Only the account number and
 * that flag have setters, so the other fields keep whatever Jackson read.
 */
package com.selvetia.totogaming.model.rest.data.response.payment;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BankAccountResponse {

    @JsonProperty("AccountNumber")
    private String accountNumber;

    @JsonProperty("BankAccountCreationTime")
    private String bankAccountCreationTime;

    @JsonProperty("BankName")
    private String bankName;

    @JsonProperty("Id")
    private int id;

    @JsonProperty("IsForBankrequest")
    private boolean isForBankrequest;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankAccountCreationTime() {
        return bankAccountCreationTime;
    }

    public String getBankName() {
        return bankName;
    }

    public int getId() {
        return id;
    }

    public boolean isIsForBankrequest() {
        return isForBankrequest;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * Assigns the flag field directly; the parameter name drops the is prefix but sets the same
     * value that isIsForBankrequest returns.
     */
    public void setForBankrequest(boolean forBankrequest) {
        isForBankrequest = forBankrequest;
    }
}
