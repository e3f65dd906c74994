/*
 * Holds a list of AllTransaction records plus a separate Count value read from the response. The
 * class has no setters, so Jackson fills the fields through their @JsonProperty annotations. Count
 * is kept as given and is not taken from the size of the list.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class PartnerTransaction {

    @JsonProperty(value = "Transactions")
    private List<AllTransaction> mAllTransactions;

    @JsonProperty(value = "Count")
    private int mCount;

    @JsonIgnore
    public List<AllTransaction> getAllTransactions() {
        return mAllTransactions;
    }

    @JsonIgnore
    public int getCount() {
        return mCount;
    }
}
