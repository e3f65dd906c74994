/*
 * Keeps one shared bet-amount state, a JalveDorState subclass, whose amount is also held in its
 * own field serialized as "BetAmount". getRedactInstance creates the instance on demand after
 * reset has dropped it. Both amount setters pass the value to the parent and copy it locally.
 * applyItems turns cheque-redact stake items into stakes with StakeUtils and stores them through
 * setStakes.
 */
package com.selvetia.totogaming.application.redact;

import app.alleto.JalveDorState;
import app.core.StakeUtils;

import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactStakeItem;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class ChequeRedactAmount extends JalveDorState {

    /**
     * Built eagerly, but reset sets it to null, so getRedactInstance must be able to rebuild it.
     */
    private static ChequeRedactAmount redactInstance = new ChequeRedactAmount();

    @JsonProperty("BetAmount") private double betAmount;

    public static ChequeRedactAmount getRedactInstance() {
        if (redactInstance == null) {
            redactInstance = new ChequeRedactAmount();
        }
        return redactInstance;
    }

    @Override
    public void reset() {
        super.reset();
        // After reset the field is null, and the next getRedactInstance creates a new state. A
        // reference kept from before stays the old, reset object.
        redactInstance = null;
    }

    @Override
    public void setAmount(double amount) {
        super.setAmount(amount);
        // Kept locally because getAmount reads only this field.
        this.betAmount = amount;
    }

    @Override
    public void setAmountAndInput(double amount, String inputStake) {
        super.setAmountAndInput(amount, inputStake);
        this.betAmount = amount;
    }

    @Override
    public double getAmount() {
        // Returns 0.0 on a new instance until one of the amount setters has run.
        return betAmount;
    }

    void applyItems(List<ChequeRedactStakeItem> items) {
        setStakes(StakeUtils.mapChequeStakes(items));
    }

}
