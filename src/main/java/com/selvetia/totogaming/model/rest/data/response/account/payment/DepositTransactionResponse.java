package com.selvetia.totogaming.model.rest.data.response.account.payment;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import ib.q_2;
import ib.s_2;
import ib.v_2;

import java.util.ArrayList;

/**
 * Wrapper around the list of deposit transactions under "Transactions".
 */
@q_2(ignoreUnknown = true)
@s_2(value = s_2.a_2.NON_NULL)
public final class DepositTransactionResponse extends BaseResponse {

    @v_2(value = "Transactions")
    private ArrayList<DepositTransaction> mTransactions;

    /**
     * Null when the key is absent; callers must check before iterating.
     */
    public ArrayList<DepositTransaction> getTransactions() {
        return mTransactions;
    }

    public void setTransactions(ArrayList<DepositTransaction> transactions) {
        mTransactions = transactions;
    }
}
