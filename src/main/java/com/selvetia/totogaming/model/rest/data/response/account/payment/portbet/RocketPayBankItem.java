/*
 * One bank in RocketPayBankList, made of an int id from bank_id and a title from bank_title.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * When serialized, NON_NULL drops a null bankTitle, while the int bankId is always written because
 * a primitive cannot be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class RocketPayBankItem {

    @JsonProperty("bank_id")
    private int bankId;

    @JsonProperty("bank_title")
    private  String bankTitle;

    public int getBankId() {
        return bankId;
    }

    public String getBankTitle() {
        return bankTitle;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public void setBankTitle(String bankTitle) {
        this.bankTitle = bankTitle;
    }
}
