/*
 * Wraps the banks array as PayGigaBankItem objects; the setter lets code build one directly, and
 * other response keys are ignored.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class PayGigaBankList {

    @JsonProperty("banks")
    private List<PayGigaBankItem> banks;

    public List<PayGigaBankItem> getBanks() {
        return banks;
    }

    public void setBanks(List<PayGigaBankItem> banks) {
        this.banks = banks;
    }

}
