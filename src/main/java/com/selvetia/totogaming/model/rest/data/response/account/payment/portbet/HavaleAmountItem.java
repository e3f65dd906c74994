package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import ib.q_2;
import ib.v_2;

@q_2(ignoreUnknown = true)
public class HavaleAmountItem {
    /**
     * Amount is held as text, and currency is parsed but has no getter.
     */
    @v_2("activeAmountId")
    private String activeAmountId;

    @v_2("amount")
    private String amount;

    @v_2("currency")
    private String currency;

    public String getActiveAmountId() {
        return activeAmountId;
    }

    public String getAmount() {
        return amount;
    }
}
