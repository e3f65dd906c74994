package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import ib.q_2;
import ib.v_2;

import java.util.List;

@q_2(ignoreUnknown = true)
public final class ExpressQrBankList {

    /**
     * The list stays null when the key is absent, so check before iterating.
     */
    @v_2("banks")
    private List<ExpressQrBankItem> banks;

    public List<ExpressQrBankItem> getBanks() {
        return banks;
    }

    public void setBanks(List<ExpressQrBankItem> banks) {
        this.banks = banks;
    }

}
