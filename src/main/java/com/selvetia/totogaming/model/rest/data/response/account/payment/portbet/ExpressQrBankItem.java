/*
 * One bank in ExpressQrBankList, with a code, a name and a numeric id taken from the bankId key.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class ExpressQrBankItem {

    @JsonProperty("bankCode")
    private String bankCode;

    /**
     * Has a getter but no setter; Jackson assigns it through the annotated field, and a missing
     * key leaves it at 0.
     */
    @JsonProperty("bankId")
    private int mId;

    @JsonProperty("bankName")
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
