/*
 * Fetches one tournament's details for the signed-in user and the stored language, publishes the
 * response body through lazily created LiveData, and shows loading while the request runs.
 */
package com.selvetia.totogaming.application.mivolia.details.main;

import app.core.AppConfig;
import app.core.AppPreferences;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import api.ApiClient;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentDetailsResponse;

public class MivoLiaTournamentDetailsMainViewModel extends BaseViewModel {

    private MutableLiveData<MivoLiaTournamentDetailsResponse> detailsLiveData;

    public MivoLiaTournamentDetailsMainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Writes the field directly, so getDetails must have been called before a response arrives; on
     * error only loading is cleared and the previous details stay.
     */
    private void onDetailsLoaded(ResponseData data) {
        detailsLiveData.setValue((MivoLiaTournamentDetailsResponse) data.getData());
        setLoading(false);
    }

    private void onDetailsError(Throwable e) {
        setLoading(false);
    }

    /**
     * Sends user id 0 when there is no user data; the constant 314 is passed as given.
     */
    public void loadDetails(final int tournamentId) {
        setLoading(true);
        final int userId = AppConfig.getInstance().getUserData() != null
                ? AppConfig.getInstance().getUserData().getId()
                : 0;
        subscribeWithErrors(ApiClient.getAccountService()
                        .getMivoLiaTournamentDetails(tournamentId, userId, 314, AppPreferences.getLanguageId()),
                this::onDetailsLoaded, this::onDetailsError);
    }

    public MutableLiveData<MivoLiaTournamentDetailsResponse> getDetails() {
        if (detailsLiveData == null) {
            detailsLiveData = new MutableLiveData<>();
        }
        return detailsLiveData;
    }
}
