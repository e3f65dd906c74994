/*
 * Wraps the banks array as ExpressQrBankItem objects; the list is null when the key is absent, and
 * other keys are ignored.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class ExpressQrBankList {

    @JsonProperty("banks")
    private List<ExpressQrBankItem> banks;

    public List<ExpressQrBankItem> getBanks() {
        return banks;
    }

    public void setBanks(List<ExpressQrBankItem> banks) {
        this.banks = banks;
    }

}
