package com.selvetia.totogaming.model.rest.data.response.account.payment;

import com.selvetia.totogaming.model.rest.data.response.BaseTransaction;

import ib.q_2;
import ib.s_2;
import ib.v_2;

/**
 * Transaction row extended with the balance sent under the short key "B".
 */
@q_2(ignoreUnknown = true)
@s_2(value = s_2.a_2.NON_NULL)
public final class AllTransaction extends BaseTransaction {

    @v_2(value = "B")
    private double mBalance;

    public double getBalance() {
        return mBalance;
    }

    public void setBalance(double balance) {
        mBalance = balance;
    }
}
