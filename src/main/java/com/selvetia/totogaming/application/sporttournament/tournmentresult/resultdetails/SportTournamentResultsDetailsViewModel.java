/*
 * Carries no state or behaviour of its own. Everything it offers comes from BaseViewModel, built
 * with the given application.
 */
package com.selvetia.totogaming.application.sporttournament.tournmentresult.resultdetails;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

public final class SportTournamentResultsDetailsViewModel extends BaseViewModel {

    public SportTournamentResultsDetailsViewModel(@NonNull Application application) {
        super(application);
    }
}
