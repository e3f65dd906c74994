/*
 * Extends BaseTransaction with one extra value, the balance read from the short key "B".
 * PartnerTransaction uses this class as the element type of its list. Unknown keys are skipped,
 * and null fields are left out when the object is written.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment;

import com.selvetia.totogaming.model.rest.data.response.BaseTransaction;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class AllTransaction extends BaseTransaction {

    @JsonProperty(value = "B")
    private double mBalance;

    public double getBalance() {
        return mBalance;
    }

    public void setBalance(double balance) {
        mBalance = balance;
    }
}
