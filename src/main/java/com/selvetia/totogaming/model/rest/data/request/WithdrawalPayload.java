/*
 * Bundles a withdrawal request: the currency, user id, amount, unused balance amount, payment
 * system id and a list of key-value properties. All fields are final, set by the constructor and
 * have no getters, so Jackson finds them only through their annotations.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class WithdrawalPayload {

  @JsonProperty("Currency")
  private final String mCurrency;

  @JsonProperty("WithdrawalProperties")
  private final List<KeyValuePair> mWithdrawalProperties;

  @JsonProperty("UserId")
  private final int mUserId;

  @JsonProperty("Amount")
  private final double mAmount;

  @JsonProperty("UnusedBalanceAmount")
  private final double mUnusedBalanceAmount;

  @JsonProperty("PaymentSystem")
  private final int mPaymentSystem;

  public WithdrawalPayload(String currency,
                           List<KeyValuePair> withdrawalProperties,
                           int userId,
                           double amount,
                           double unusedBalanceAmount,
                           int paymentSystem) {
    this.mCurrency = currency;
    // The list reference is stored as given, so any change the caller makes to it before
    // serialization shows up in the JSON.
    this.mWithdrawalProperties = withdrawalProperties;
    this.mUserId = userId;
    this.mAmount = amount;
    this.mUnusedBalanceAmount = unusedBalanceAmount;
    this.mPaymentSystem = paymentSystem;
  }
}
