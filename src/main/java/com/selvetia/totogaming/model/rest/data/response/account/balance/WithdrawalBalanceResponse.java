/*
 * Holds the used and unused balance amounts read from the "UsedBalance" and "UnusedBalance" JSON
 * keys. It extends BaseObservable, but none of its setters notify bound views, and absent keys
 * leave 0.
 */
package com.selvetia.totogaming.model.rest.data.response.account.balance;

import androidx.databinding.BaseObservable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class WithdrawalBalanceResponse extends BaseObservable {
    @JsonProperty("UnusedBalance")
    private double unusedBalance;

    @JsonProperty("UsedBalance")
    private double usedBalance;

    public double getUnUsedBalance() {
        return unusedBalance;
    }

    public double getUsedBalance() {
        return usedBalance;
    }

    public void setUnusedBalance(double unusedBalance) {
        this.unusedBalance = unusedBalance;
    }

    public void setUsedBalance(double usedBalance) {
        this.usedBalance = usedBalance;
    }
}
