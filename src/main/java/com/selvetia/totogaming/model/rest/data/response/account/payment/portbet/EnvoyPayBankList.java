/*
 * Wraps the banks array of EnvoyPayBankItem objects with a status flag. A missing banks key leaves
 * the list null, and a missing status leaves it false because the field is a primitive.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class EnvoyPayBankList {

    @JsonProperty("banks")
    private List<EnvoyPayBankItem> banks;

    @JsonProperty("status")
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
