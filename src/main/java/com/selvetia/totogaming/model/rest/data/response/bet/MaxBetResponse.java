/*
 * Reads a bet limit and a balance from the service, or builds a response locally from a limit
 * alone.
 */
package com.selvetia.totogaming.model.rest.data.response.bet;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class MaxBetResponse extends BaseResponse {

    @JsonProperty("Limit")
    private double mLimit;

    @JsonProperty("Balance")
    private double mBalance;

    /**
     * The no-argument constructor is what Jackson uses, and it fills both fields from JSON.
     */
    public MaxBetResponse() {
    }

    public double getBalance() {
        return mBalance;
    }

    public double getLimit() {
        return mLimit;
    }

    /**
     * A locally built response gets a balance of -1 rather than 0, so callers can tell it apart
     * from a real zero balance.
     */
    public MaxBetResponse(double limit) {
        mLimit = limit;
        mBalance = -1;
    }

}
