package com.selvetia.totogaming.model.rest.data.response.account.casino;

import ib.q_2;
import ib.s_2;
import ib.v_2;

/**
 * Response model for the three transfer balances. Annotation arguments on the class are the only
 * settings shown; each field is bound by the key named in its own annotation.
 */
@q_2(ignoreUnknown = true)
@s_2(value = s_2.a_2.NON_NULL)
public final class TransferToCasinoData {

    @v_2("CasinoTransferBalance")
    private double casinoTransferBalance;

    @v_2("PokerTransferBalance")
    private double pokerTransferBalance;

    @v_2("SportTransferBalance")
    private double sportTransferBalance;

    /**
     * A balance missing from the payload stays at the primitive default 0.0, so absence cannot be
     * told apart from a zero balance.
     */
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
