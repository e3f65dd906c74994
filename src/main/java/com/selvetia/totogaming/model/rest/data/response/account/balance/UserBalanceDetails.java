/*
 * Holds the user's account balances read from JSON and exposes them to data binding both as raw
 * numbers and as text built by NumberFormatter. The text getters, and getBonusBalance, normalise
 * their inputs first: a bonus of -1 counts as zero, and a tournament balance at or below zero
 * shows as zero. Only the balance, bonus and tournament setters notify bound views.
 */
package com.selvetia.totogaming.model.rest.data.response.account.balance;

import androidx.databinding.BaseObservable;

import app.core.AppConfig;

import app.util.NumberFormatter;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Unknown JSON keys are skipped while reading, and null fields are left out when this object is
 * written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final class UserBalanceDetails extends BaseObservable {

    @JsonProperty("Balance")
    private double mBalance;

    @JsonProperty("BonusBalance")
    private double mBonusBalance;

    @JsonProperty("CashBackBalance")
    private float mCashBackBalance;

    @JsonProperty("F2F")
    private float mFriendToFriendPendingTransfersCount;

    @JsonProperty("TournamentBalance")
    private float mTournamentBalance;

    @JsonProperty("TransferBalance")
    private float mTransferBalance;

    /**
     * Carries no JsonProperty; while it is null, getCurrencyId falls back to the app-wide currency
     * code from AppConfig.
     */
    private String mCurrencyId;


    public double getBalance() {
        return mBalance;
    }

    public String getBalanceText() {
        return NumberFormatter.formatFloorDefault(mBalance);
    }

    public double getBonusBalance() {
        // A stored -1 means no bonus, so -1 yields 0, while a value such as 12.5 goes on to the
        // four-decimal rounding.
        double bonusBalance = mBonusBalance == -1d ? 0 : mBonusBalance;
        return NumberFormatter.roundToFourDecimals(bonusBalance);
    }

    public String getBonusBalanceText() {
        // Uses the same -1 check as getBonusBalance but passes the value straight to the
        // formatter, without the four-decimal rounding step.
        double bonusBalance = mBonusBalance == -1d ? 0 : mBonusBalance;
        return NumberFormatter.formatFloorDefault(bonusBalance);
    }

    public float getCashBackBalance() {
        return mCashBackBalance;
    }

    public String getCurrencyId() {
        // An explicitly set currency wins; otherwise the shared AppConfig code is returned, so
        // this never yields null unless AppConfig does.
        return mCurrencyId == null ? AppConfig.getCurrencyCode() : mCurrencyId;
    }

    public float getFriendToFriendPendingTransfersCount() {
        return mFriendToFriendPendingTransfersCount;
    }

    public float getTournamentBalance() {
        return mTournamentBalance;
    }

    public String getTournamentBalanceText() {
        // Zero or negative tournament balances display as 0, so -3.5 becomes 0 before formatting,
        // while 7.0 is formatted as is.
        float tourBalance = mTournamentBalance <= 0F ? 0 : mTournamentBalance;
        return NumberFormatter.formatNoDecimals(tourBalance);
    }

    public float getTransferBalance() {
        return mTransferBalance;
    }

    // Numbers passed to notifyPropertyChanged are data binding property ids
    public void setBalance(double balance) {
        // Each notifying setter fires two property ids; the cash-back, currency, pending-transfer
        // and transfer setters change their field without any notification.
        this.mBalance = balance;
        notifyPropertyChanged(22);
        notifyPropertyChanged(23);
    }

    public void setBonusBalance(double bonusBalance) {
        this.mBonusBalance = bonusBalance;
        notifyPropertyChanged(38);
        notifyPropertyChanged(39);
    }

    public void setCashBackBalance(float cashBackBalance) {
        this.mCashBackBalance = cashBackBalance;
    }

    public void setCurrencyId(String currencyId) {
        this.mCurrencyId = currencyId;
    }

    public void setFriendToFriendPendingTransfersCount(float pendingTransfersCount) {
        this.mFriendToFriendPendingTransfersCount = pendingTransfersCount;
    }

    public void setTournamentBalance(float tournamentBalance) {
        this.mTournamentBalance = tournamentBalance;
        notifyPropertyChanged(371);
        notifyPropertyChanged(372);
    }

    public void setTransferBalance(float transferBalance) {
        this.mTransferBalance = transferBalance;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so a -1 bonus appears here as -1.0, unlike in the bonus getters;
        // the currency id is not included.
        return "UserBalanceDetails{" +
                "balance=" + mBalance +
                ", bonusBalance=" + mBonusBalance +
                ", cashBackBalance=" + mCashBackBalance +
                ", FriendToFriendPandingTransfersCount=" + mFriendToFriendPendingTransfersCount +
                ", TournamentBalance=" + mTournamentBalance +
                ", TransferBalance=" + mTransferBalance +
                '}';
    }
}
