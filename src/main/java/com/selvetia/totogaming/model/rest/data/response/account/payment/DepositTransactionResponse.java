/*
 * Wraps the list of DepositTransaction records under the Transactions key, in addition to whatever
 * BaseResponse carries. If the key is absent the list stays null, so callers must check it before
 * iterating. The getter returns the stored list itself.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class DepositTransactionResponse extends BaseResponse {

    @JsonProperty(value = "Transactions")
    private ArrayList<DepositTransaction> mTransactions;

    public ArrayList<DepositTransaction> getTransactions() {
        return mTransactions;
    }

    public void setTransactions(ArrayList<DepositTransaction> transactions) {
        mTransactions = transactions;
    }
}
