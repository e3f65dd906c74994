package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import ib.q_2;
import ib.v_2;

import java.util.List;

@q_2(ignoreUnknown = true)
public final class EnvoyPayBankList {

    @v_2("banks")
    private List<EnvoyPayBankItem> banks;

    /**
     * Primitive boolean, so an absent key reads as false and looks like a failed response.
     */
    @v_2("status")
    private boolean status;

    public List<EnvoyPayBankItem> getBanks() {
        return banks;
    }

    public boolean isStatus() {
        return status;
    }

    public void setBanks(List<EnvoyPayBankItem> banks) {
        this.banks = banks;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
