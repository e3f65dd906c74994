package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import ib.q_2;
import ib.s_2;
import ib.v_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@q_2(ignoreUnknown = true)
@s_2(s_2.a_2.NON_NULL)
public final class RocketPayBankList {

    @v_2("banks")
    private List<RocketPayBankItem> banks;

    /**
     * Status here is an integer code, unlike the boolean status in other lists.
     */
    @v_2("status")
    private int status;

    /**
     * Not bound to any key and never filled or read by this class; it starts empty.
     */
    private Map<String, Object> additionalProperties = new HashMap<>();

    public List<RocketPayBankItem> getBanks() {
        return banks;
    }

    public int getStatus() {
        return status;
    }

    public void setBanks(List<RocketPayBankItem> banks) {
        this.banks = banks;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
