package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import ib.q_2;
import ib.s_2;
import ib.v_2;

@q_2(ignoreUnknown = true)
@s_2(s_2.a_2.NON_NULL)
public final class RocketPayBankItem {

    /**
     * A primitive int reads as zero when the key is absent.
     */
    @v_2("bank_id")
    private int bankId;

    @v_2("bank_title")
    private  String bankTitle;

    public int getBankId() {
        return bankId;
    }

    public String getBankTitle() {
        return bankTitle;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public void setBankTitle(String bankTitle) {
        this.bankTitle = bankTitle;
    }
}
