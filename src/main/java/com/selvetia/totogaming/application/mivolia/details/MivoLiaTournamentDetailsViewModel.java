/*
 * Empty view model for the tournament details screen; it passes the application to BaseViewModel
 * and adds nothing else.
 */
package com.selvetia.totogaming.application.mivolia.details;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

public class MivoLiaTournamentDetailsViewModel extends BaseViewModel {

    public MivoLiaTournamentDetailsViewModel(@NonNull Application application) {
        super(application);
    }
}
