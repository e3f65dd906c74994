package com.selvetia.totogaming.model.rest.data.response.account.payment;

import ib.p_2;
import ib.q_2;
import ib.v_2;

import java.util.List;

/**
 * Page of transactions plus the count sent under "Count".
 */
@q_2(ignoreUnknown = true)
public final class PartnerTransaction {

    @v_2(value = "Transactions")
    private List<AllTransaction> mAllTransactions;

    @v_2(value = "Count")
    private int mCount;

    /**
     * The getters carry their own annotation in addition to the field keys.
     */
    @p_2
    public List<AllTransaction> getAllTransactions() {
        return mAllTransactions;
    }

    @p_2
    public int getCount() {
        return mCount;
    }
}
