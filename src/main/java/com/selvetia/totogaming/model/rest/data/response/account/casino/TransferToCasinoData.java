/*
 * Holds three balance figures read from a JSON response, one each for casino, poker and sport
 * transfers, as plain doubles with matching getters and setters. Keys the class does not declare
 * are skipped on read, and null fields are left out on write.
 */
package com.selvetia.totogaming.model.rest.data.response.account.casino;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class TransferToCasinoData {

    /**
     * A key missing from the response leaves its double at 0.0, so a zero cannot be told apart
     * from an absent value.
     */
    @JsonProperty("CasinoTransferBalance")
    private double casinoTransferBalance;

    @JsonProperty("PokerTransferBalance")
    private double pokerTransferBalance;

    @JsonProperty("SportTransferBalance")
    private double sportTransferBalance;

    public double getCasinoTransferBalance() {
        return casinoTransferBalance;
    }

    public double getPokerTransferBalance() {
        return pokerTransferBalance;
    }

    public double getSportTransferBalance() {
        return sportTransferBalance;
    }

    public void setCasinoTransferBalance(double casinoTransferBalance) {
        this.casinoTransferBalance = casinoTransferBalance;
    }

    public void setPokerTransferBalance(double pokerTransferBalance) {
        this.pokerTransferBalance = pokerTransferBalance;
    }

    public void setSportTransferBalance(double sportTransferBalance) {
        this.sportTransferBalance = sportTransferBalance;
    }
}
