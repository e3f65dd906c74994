/*
 * View model with no state or behavior of its own beyond its base class.
 */
package com.selvetia.totogaming.application.bankaccount;

import android.app.Application;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

public final class BankAccountViewModel extends BaseViewModel {

    public BankAccountViewModel(Application application) {
        super(application);
    }

}
