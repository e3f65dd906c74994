package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import ib.q_2;
import ib.v_2;

import java.util.List;

@q_2(ignoreUnknown = true)
public final class HavaleBankList {

    /**
     * Bound to the wire key "availableBanks", not "banks" as in the sibling bank lists.
     */
    @v_2("availableBanks")
    private List<HavaleBankItem> banks;

    public List<HavaleBankItem> getBanks() {
        return banks;
    }

    public void setBanks(List<HavaleBankItem> banks) {
        this.banks = banks;
    }

}
