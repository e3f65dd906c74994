package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import ib.q_2;
import ib.v_2;

/**
 * JetAnindaBankTransfer amount item.
 */
@q_2(ignoreUnknown = true)
public final class JetAnindaBankTransferAmountItem {

    /**
     * Amount is kept as a string, and currency is read from the payload but never exposed.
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
