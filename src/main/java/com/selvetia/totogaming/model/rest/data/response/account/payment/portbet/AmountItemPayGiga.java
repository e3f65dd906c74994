package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import ib.q_2;
import ib.v_2;

@q_2(ignoreUnknown = true)
public final class AmountItemPayGiga {

    /**
     * Primitive fields default to zero when the key is absent, so zero cannot be told apart from
     * missing.
     */
    @v_2("amount")
    private double amount;

    @v_2("id")
    private int id;

    public double getAmount() {
        return amount;
    }

    public int getId() {
        return id;
    }

}
