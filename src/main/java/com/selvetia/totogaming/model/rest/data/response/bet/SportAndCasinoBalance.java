/*
 * Holds the amounts the user can transfer from the casino, sport and poker balances, and checks
 * them against a minimum. The fields are boxed Doubles, so a balance missing from the JSON stays
 * null.
 */
package com.selvetia.totogaming.model.rest.data.response.bet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SportAndCasinoBalance {
    @JsonProperty("CasinoTransferBalance")
    private Double casinoTransferBalance;

    @JsonProperty("SportTransferBalance")
    private Double sportTransferBalance;

    @JsonProperty("PokerTransferBalance")
    private Double pokerTransferBalance;

    public Double getCasinoTransferBalance() {
        return casinoTransferBalance;
    }

    public Double getPokerTransferBalance() {
        return pokerTransferBalance;
    }

    public Double getSportTransferBalance() {
        return sportTransferBalance;
    }

    /**
     * Unboxes the casino balance, so it must be non-null. The comparison is strict: with a minimum
     * of 100, a balance of 100.0 gives false and 100.01 gives true.
     */
    public boolean hasEnoughCasinoBalance(double minBalance) {
        return casinoTransferBalance > minBalance;
    }

    /**
     * Same rule as the casino check, applied to the poker balance.
     */
    public boolean hasEnoughPokerBalance(double minBalance) {
        return pokerTransferBalance > minBalance;
    }

    /**
     * The null test runs before each unboxing comparison, and && stops early. So a missing casino
     * balance falls through to the poker check, and if both are missing the result is false. The
     * sport balance is not considered.
     */
    public boolean hasTransfer(double minBalance) {
        return casinoTransferBalance != null && hasEnoughCasinoBalance(minBalance)
                ||
                pokerTransferBalance != null && hasEnoughPokerBalance(minBalance);
    }

    public void setCasinoTransferBalance(Double casinoTransferBalance) {
        this.casinoTransferBalance = casinoTransferBalance;
    }

    public void setPokerTransferBalance(Double pokerTransferBalance) {
        this.pokerTransferBalance = pokerTransferBalance;
    }

    public void setSportTransferBalance(Double sportTransferBalance) {
        this.sportTransferBalance = sportTransferBalance;
    }
}
