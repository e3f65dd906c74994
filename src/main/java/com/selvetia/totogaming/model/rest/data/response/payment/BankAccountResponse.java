package com.selvetia.totogaming.model.rest.data.response.payment;

import json.FieldKey;
import json.IgnoreUnknownProperties;
import json.PropertyInclusion;

/**
 * Bank account entry; creation time and bank name have getters only, so they come solely from
 * deserialization.
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Include.NON_NULL)
public class BankAccountResponse {

    @FieldKey("AccountNumber")
    private String accountNumber;

    @FieldKey("BankAccountCreationTime")
    private String bankAccountCreationTime;

    @FieldKey("BankName")
    private String bankName;

    @FieldKey("Id")
    private int id;

    /**
     * Defaults to false when the key is absent from the response.
     */
    @FieldKey("IsForBankrequest")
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
     * Setter name drops the "is" prefix while the getter keeps it twice; renaming either can
     * change how the JSON mapping binds the property.
     */
    public void setForBankrequest(boolean forBankrequest) {
        isForBankrequest = forBankrequest;
    }
}
