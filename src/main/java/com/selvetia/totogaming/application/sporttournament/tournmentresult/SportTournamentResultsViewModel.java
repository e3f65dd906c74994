/*
 * Loads tournament info from the account service for a type, partner and user in the app's
 * language, and publishes the result. loadResults turns loading on, and the callback turns it off
 * whatever the outcome. On success, the callback appends the entries to a cached list and posts
 * them to a LiveData that is created on first access.
 */
package com.selvetia.totogaming.application.sporttournament.tournmentresult;

import app.core.AppConfig;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import api.ApiClient;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

import java.util.ArrayList;
import java.util.List;

public final class SportTournamentResultsViewModel extends BaseViewModel {

    private List<SportTournamentInfo> tournaments;
    private MutableLiveData<List<SportTournamentInfo>> tournamentResultsLiveData;

    public SportTournamentResultsViewModel(@NonNull Application application) {
        super(application);
    }

    private void onResultsLoaded(final ResponseData responseData) {
        setLoading(false);
        // The unchecked cast assumes the service returns a list of SportTournamentInfo. A failed
        // response or null data posts nothing.
        final List<SportTournamentInfo> tournamentResults = (List<SportTournamentInfo>) responseData.getData();
        if (responseData.isSuccess() && tournamentResults != null) {
            // Entries are appended, not replaced, so the cache grows with each successful load
            // while the LiveData carries only the latest batch.
            getTournaments().addAll(tournamentResults);
            getTournamentResultsLiveData().postValue(tournamentResults);
        }
    }

    void loadResults(final int typeId,
                     final int currentPartner,
                     final int userId) {
        setLoading(true);
        // The same language code fills both language arguments of the request.
        final String languageCode = AppConfig.getInstance().getLanguageCode();
        // execute comes from BaseViewModel and routes the response to onResultsLoaded.
        execute(ApiClient.getAccountService()
                        .getTournamentInfo(typeId,
                                currentPartner,
                                userId,
                                languageCode,
                                languageCode),
                this::onResultsLoaded);
    }

    List<SportTournamentInfo> getTournaments() {
        if (tournaments == null) {
            tournaments = new ArrayList<>();
        }
        return tournaments;
    }

    MutableLiveData<List<SportTournamentInfo>> getTournamentResultsLiveData() {
        if (tournamentResultsLiveData == null) {
            tournamentResultsLiveData = new MutableLiveData<>();
        }
        return tournamentResultsLiveData;
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        // Live data is detached from the given owner only after the base class has detached its
        // own.
        super.removeObservers(owner);
        getTournamentResultsLiveData().removeObservers(owner);
    }
}
