package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import ib.q_2;
import ib.v_2;

@q_2(ignoreUnknown = true)
public final class DrawsItem {

    /**
     * The amount arrives as text, not a number; parse it before doing arithmetic.
     */
    @v_2("amount")
    private String amount;

    @v_2("ref_code")
    private String refCode;

    public String getAmount() {
        return amount;
    }

    public String getRefCode() {
        return refCode;
    }

}
