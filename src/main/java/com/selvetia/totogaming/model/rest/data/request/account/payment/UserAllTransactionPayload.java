/*
 * Immutable JSON request body holding a start and end timestamp and a transaction type. Jackson
 * leaves null fields out and ignores unknown keys when reading. The time period is kept for the
 * app's own use and is never written to the body.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class UserAllTransactionPayload extends BasePayload {

    @JsonIgnore
    private final Integer timePeriod;

    @JsonProperty("startDate")
    private final Long startDate;

    @JsonProperty("endDate")
    private final Long endDate;

    @JsonProperty("transactionType")
    private final Integer transactionType;

    public UserAllTransactionPayload(Long startDate, Long endDate, Integer transactionType) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.transactionType = transactionType;
        // The three-argument form sets the period to 1. The four-argument constructor below lets
        // the caller choose it.
        this.timePeriod = 1;
    }

    public Long getEndDate() {
        return endDate;
    }

    public Long getStartDate() {
        return startDate;
    }

    @JsonIgnore
    public Integer getTimePeriod() {
        return timePeriod;
    }

    public Integer getTransactionType() {
        return transactionType;
    }

    public UserAllTransactionPayload(Integer timePeriod, Long startDate, Long endDate, Integer transactionType) {
        this.timePeriod = timePeriod;
        this.startDate = startDate;
        this.endDate = endDate;
        this.transactionType = transactionType;
    }
}
