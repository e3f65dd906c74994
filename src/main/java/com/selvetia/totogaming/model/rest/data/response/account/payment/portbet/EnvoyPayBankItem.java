package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import ib.q_2;
import ib.v_2;

@q_2(ignoreUnknown = true)
public final class EnvoyPayBankItem {

    @v_2("bank_name")
    private String bankName;

    /**
     * Format hint for the IBAN the user enters for this bank.
     */
    @v_2("iban_format")
    private String ibanFormat;

    /**
     * Short identifier for the bank, kept apart from the display name.
     */
    @v_2("slug")
    private String slug;

    public String getBankName() {
        return bankName;
    }

    public String getIbanFormat() {
        return ibanFormat;
    }

    public String getSlug() {
        return slug;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setIbanFormat(String ibanFormat) {
        this.ibanFormat = ibanFormat;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
