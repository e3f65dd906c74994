/*
 * Wrapper for the availableBanks list in a response. Unknown keys are skipped, and a response
 * without the key leaves the list null rather than empty.
 */
package com.selvetia.totogaming.model.rest.data.response;

import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.JetAnindaBankItem;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class JetAnindaBankList{

    @JsonProperty("availableBanks")
    private List<JetAnindaBankItem> banks;

    public JetAnindaBankList() {
    }

    public List<JetAnindaBankItem> getBanks() {
        return banks;
    }

    public void setBanks(List<JetAnindaBankItem> banks) {
        this.banks = banks;
    }
}
