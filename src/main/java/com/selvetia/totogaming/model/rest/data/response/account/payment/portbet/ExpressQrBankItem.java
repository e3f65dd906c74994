package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import ib.q_2;
import ib.v_2;

@q_2(ignoreUnknown = true)
public final class ExpressQrBankItem {

    @v_2("bankCode")
    private String bankCode;

    /**
     * The wire key "bankId" maps to mId; there is no setter, so only parsing fills it.
     */
    @v_2("bankId")
    private int mId;

    @v_2("bankName")
    private String bankName;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public int getId() {
        return mId;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

}
