package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import ib.q_2;
import ib.v_2;

import java.util.List;

@q_2(ignoreUnknown = true)
public final class PayGigaBankList {

    /**
     * The list stays null if the server omits "banks", so guard before use.
     */
    @v_2("banks")
    private List<PayGigaBankItem> banks;

    public List<PayGigaBankItem> getBanks() {
        return banks;
    }

    public void setBanks(List<PayGigaBankItem> banks) {
        this.banks = banks;
    }

}
