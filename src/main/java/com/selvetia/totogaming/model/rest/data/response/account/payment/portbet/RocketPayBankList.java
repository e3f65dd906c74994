/*
 * Wraps the banks array of RocketPayBankItem objects with an integer status, which reads as 0 when
 * the key is absent.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NON_NULL keeps a null banks list out of serialized JSON, while status is a primitive and is
 * always written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class RocketPayBankList {

    @JsonProperty("banks")
    private List<RocketPayBankItem> banks;

    @JsonProperty("status")
    private int status;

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
