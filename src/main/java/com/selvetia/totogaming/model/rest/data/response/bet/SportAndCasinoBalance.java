package com.selvetia.totogaming.model.rest.data.response.bet;

import ib.q_2;
import ib.s_2;
import ib.v_2;

/**
 * Balances are boxed so a balance the server leaves out stays null rather than 0.
 */
@q_2(ignoreUnknown = true)
@s_2(s_2.a_2.NON_NULL)
public class SportAndCasinoBalance {
    @v_2("CasinoTransferBalance")
    private Double casinoTransferBalance;

    @v_2("SportTransferBalance")
    private Double sportTransferBalance;

    @v_2("PokerTransferBalance")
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
     * Strictly greater: a balance equal to the minimum is not enough. A null balance throws on
     * unboxing.
     */
    public boolean hasEnoughCasinoBalance(double minBalance) {
        return casinoTransferBalance > minBalance;
    }

    public boolean hasEnoughPokerBalance(double minBalance) {
        return pokerTransferBalance > minBalance;
    }

    /**
     * The null checks come first and short-circuit, so this one call is null-safe. Either casino
     * or poker above the minimum is enough.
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
