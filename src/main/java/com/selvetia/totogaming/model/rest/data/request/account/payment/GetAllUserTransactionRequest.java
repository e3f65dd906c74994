package com.selvetia.totogaming.model.rest.data.request.account.payment;

import json.IgnoreUnknownProperties;
import json.PropertyInclusion;
import json.FieldKey;

/**
 * <h3>Request Object For Transactions</h3>
 */
@IgnoreUnknownProperties(ignoreUnknown = true)
@PropertyInclusion(PropertyInclusion.Inclusion.NON_NULL)
public final class GetAllUserTransactionRequest {

    @FieldKey("EndDate")
    private final String mEndDate;

    @FieldKey("StartDate")
    private final String mStartDate;

    /**
     * The primitive ints are always sent, while a null start or end date is omitted.
     */
    @FieldKey("timePeriod")
    private final int mTimePeriod;

    @FieldKey("TransactionType")
    private final int mTransactionType;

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
