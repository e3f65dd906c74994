/*
 * Read-only JetAninda bank entry that Jackson fills from the camelCase keys bankCode and bankName.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Extra keys in the reply are skipped, and a bank sent without a code or name keeps null there.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class JetAnindaBankItem {

    @JsonProperty("bankCode")
    private String bankCode;

    @JsonProperty("bankName")
    private String bankName;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }
}
