/*
 * Observable holder for one transfer account: a fixed id and label set at construction, plus a
 * numeric balance and its styled display text. Both setters notify data-binding listeners so that
 * bound views refresh.
 */
package com.selvetia.totogaming.application.transfercasino.transfer;

import android.text.SpannableString;

public final class TransferOption extends androidx.databinding.BaseObservable {
    private String label;
    private SpannableString formattedBalance;
    private double balance;
    private int id;

    TransferOption(int id, String label) {
        this.id = id;
        this.label = label;
    }

    public SpannableString getFormattedBalance() {
        return formattedBalance;
    }

    public int getId() {
        return id;
    }

    public double getBalance() {
        return balance;
    }

    public String getLabel() {
        return label;
    }

    public void setFormattedBalance(SpannableString formattedBalance) {
        this.formattedBalance = formattedBalance;
        // Each setter signals its own generated binding property id, so only the expressions bound
        // to that property re-evaluate.
        notifyPropertyChanged(23);
    }

    public void setBalance(double balance) {
        this.balance = balance;
        notifyPropertyChanged(22);
    }
}
