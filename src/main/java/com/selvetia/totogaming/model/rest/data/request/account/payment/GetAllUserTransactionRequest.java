/*
 * Holds the filter for listing a user's transactions: a time period, a start and end date, and a
 * transaction type. All four are final and set once by the constructor.
 * GetDepositTransactionRequest reads the four values through these getters to build its own
 * request, so changing a getter affects it too. Null dates are left out of the JSON.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <h3>Request Object For Transactions</h3>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class GetAllUserTransactionRequest {

    @JsonProperty("EndDate")
    private final String mEndDate;

    @JsonProperty("StartDate")
    private final String mStartDate;

    @JsonProperty("timePeriod")
    private final int mTimePeriod;

    @JsonProperty("TransactionType")
    private final int mTransactionType;

    /**
     * The two date strings share a type, so the compiler cannot catch them swapped; the start date
     * comes before the end date.
     */
    public GetAllUserTransactionRequest(int timePeriod,
                                        String startDate,
                                        String endDate,
                                        int transactionType) {
        mTimePeriod = timePeriod;
        mStartDate = startDate;
        mEndDate = endDate;
        mTransactionType = transactionType;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public int getTimePeriod() {
        return mTimePeriod;
    }

    public int getTransactionType() {
        return mTransactionType;
    }
}
