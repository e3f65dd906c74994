/*
 * Gathers what the deposit screen can offer: the user's attached cards and the transfer balances,
 * both read from JSON. It also supplies fixed limits. The min/max getters return constants, and
 * the casino/poker transfer maximum is capped by the matching balance. The has… checks decide
 * whether any option exists, and createErrorMinMax gives the integer range to show when an entered
 * amount is out of bounds. Methods that read balances need it to have been set or deserialized
 * first.
 */
package com.selvetia.totogaming.model.rest.data.response.bet;

import account.CardBindingRequest;

import android.util.Pair;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DepositOptions {

    /**
     * Null when the response has no "UserSportAndCasinoBalance"; hasTransfer tolerates that, but
     * getTransferMax(boolean) and the hasEnough… methods do not.
     */
    @JsonProperty("UserSportAndCasinoBalance")
    private SportAndCasinoBalance balances;
    @JsonProperty("UserAttachedCards")
    private List<CardBindingRequest> userAttachedCards;
    @JsonIgnore
    private double amount;
    @JsonIgnore
    private double depositMin;
    @JsonIgnore
    private double depositMax;
    @JsonIgnore
    private double transferMin;
    @JsonIgnore
    private double transferMax;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getDepositMax() {
        return 500_000;
    }

    public double getDepositMin() {
        return 100;
    }

    public double getTransferMax() {
        return 2_000_000;
    }

    /**
     * Caps the fixed maximum by the available balance. For example, a casino balance of 350.75
     * gives min(2,000,000, 350.75) = 350.75. A false flag selects the poker balance, not the sport
     * balance. That balance is unboxed from Double, so it must be present.
     */
    public double getTransferMax(boolean isCasino) {

        double transferBalance = isCasino ? getBalances().getCasinoTransferBalance() : getBalances().getPokerTransferBalance();

        return Math.min(getTransferMax(), transferBalance);
    }

    public double getTransferMin() {
        return 100;
    }

    public SportAndCasinoBalance getBalances() {
        return balances;
    }

    public void setBalances(SportAndCasinoBalance balances) {
        this.balances = balances;
    }

    public List<CardBindingRequest> getUserAttachedCards() {
        return userAttachedCards;
    }

    public void setUserAttachedCards(List<CardBindingRequest> cards) {
        this.userAttachedCards = cards;
    }

    /**
     * True if there is at least one attached card or enough balance to transfer.
     */
    public boolean hasOptions() {
        return hasUserAttachedCard() || hasTransfer();
    }

    /**
     * Strictly above the transfer minimum, so a balance of exactly 100 does not count as enough.
     */
    public boolean hasEnoughCasinoBalance() {
        return balances.hasEnoughCasinoBalance(getTransferMin());
    }

    public boolean hasEnoughPokerBalance() {
        return balances.hasEnoughPokerBalance(getTransferMin());
    }

    public boolean hasUserAttachedCard() {
        return userAttachedCards != null && !userAttachedCards.isEmpty();
    }

    /**
     * Checks balances for null first; the transfer check itself skips any missing balance.
     */
    public boolean hasTransfer() {
        return balances != null && balances.hasTransfer(getTransferMin());
    }

    private Pair<Integer, Integer> createDepositMinMax() {
        int min = (int) getDepositMin();
        int max = (int) getDepositMax();
        return Pair.create(min, max);
    }

    private Pair<Integer, Integer> createTransferMinMax(boolean isCasino) {
        int min = (int) getTransferMin();
        // Casting truncates, so a cap of 350.75 becomes 350 and the casino range is (100, 350).
        int max = (int) getTransferMax(isCasino);
        return Pair.create(min, max);
    }

    /**
     * Return Pair where first is min and second is max.
     */
    public Pair<Integer, Integer> createErrorMinMax(boolean isTransfer, boolean isCasino) {
        // A deposit always gives (100, 500000), and isCasino is then ignored.
        return isTransfer ? createTransferMinMax(isCasino) : createDepositMinMax();
    }
}
