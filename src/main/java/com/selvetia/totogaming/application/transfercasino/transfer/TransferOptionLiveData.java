/*
 * LiveData of a transfer option whose getValue never returns null: until a value is set, it yields
 * a fixed option with id 0 and a zero balance.
 */
package com.selvetia.totogaming.application.transfercasino.transfer;

import androidx.lifecycle.MutableLiveData;

public final class TransferOptionLiveData extends MutableLiveData<TransferOption> {

    private final TransferOption defaultOption = new TransferOption(0, "Sport");

    @Override
    public TransferOption getValue() {
        TransferOption value = super.getValue();
        return value == null ? defaultOption : value;
    }
}
