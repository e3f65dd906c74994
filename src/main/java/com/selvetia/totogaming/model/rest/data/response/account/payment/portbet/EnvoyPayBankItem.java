/*
 * One bank in EnvoyPayBankList, read from the snake_case keys bank_name, iban_format and slug.
 * Extra keys are skipped, and absent keys leave the matching field null.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class EnvoyPayBankItem {

    @JsonProperty("bank_name")
    private String bankName;

    /**
     * Stored as the text received; nothing in this class applies it to an IBAN.
     */
    @JsonProperty("iban_format")
    private String ibanFormat;

    @JsonProperty("slug")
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
