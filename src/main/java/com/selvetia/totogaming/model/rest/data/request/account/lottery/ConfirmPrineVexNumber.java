/*
 * Sends the body {"confirmed": true}; the constructor fixes the flag and newInstance only calls
 * it, so every instance serializes the same way.
 */
package com.selvetia.totogaming.model.rest.data.request.account.lottery;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request object for Confirm PrineVex Number
 */
public final class ConfirmPrineVexNumber {

    @JsonProperty("confirmed")
    private final boolean mConfirmed;

    public ConfirmPrineVexNumber() {
        mConfirmed = true;
    }

    public static ConfirmPrineVexNumber newInstance() {
        return new ConfirmPrineVexNumber();
    }
}
