/*
 * Reads the availableBanks key into banks, so the Java name differs from the JSON name; each
 * element is a HavaleBankItem.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class HavaleBankList {

    @JsonProperty("availableBanks")
    private List<HavaleBankItem> banks;

    public List<HavaleBankItem> getBanks() {
        return banks;
    }

    public void setBanks(List<HavaleBankItem> banks) {
        this.banks = banks;
    }

}
