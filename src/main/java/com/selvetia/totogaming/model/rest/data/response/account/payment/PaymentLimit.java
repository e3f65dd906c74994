/*
 * Holds the deposit and withdrawal bounds for one id, read from JSON keys. With no setters, only
 * deserialization fills it. It has no ignore-unknown annotation, so an unknown key fails parsing
 * unless the ObjectMapper is configured otherwise.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class PaymentLimit {

    @JsonProperty("MaxDeposit")
    private long maxDeposit;

    @JsonProperty("MinDeposit")
    private long minDeposit;

    @JsonProperty("Id")
    private int id;

    @JsonProperty("MaxWithdrawal")
    private long maxWithdrawal;

    @JsonProperty("MinWithdrawal")
    private long minWithdrawal;

    public int getId() {
        return id;
    }

    public long getMaxDeposit() {
        return maxDeposit;
    }

    public long getMinDeposit() {
        return minDeposit;
    }

    public long getMaxWithdrawal() {
        return maxWithdrawal;
    }

    public long getMinWithdrawal() {
        return minWithdrawal;
    }
}
