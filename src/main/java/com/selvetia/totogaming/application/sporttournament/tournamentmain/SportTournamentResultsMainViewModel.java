/*
 * Loads the data for the sport tournament main screen through ApiClient's account service and
 * exposes it as three lazily created LiveData holders. loadTournaments feeds tournaments(), while
 * loadDailyResults and loadMonthlyResults feed dailyResults() and monthlyResults() and switch the
 * loading state. Results are published with postValue, which lets the handlers run off the main
 * thread while observers still receive values on it.
 */
package com.selvetia.totogaming.application.sporttournament.tournamentmain;

import app.core.AppPreferences;
import app.core.AppConfig;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

import java.util.List;

import api.ApiClient;

public final class SportTournamentResultsMainViewModel extends BaseViewModel {

    private MutableLiveData<List<SportTournamentDetail>> monthlyResultsLiveData;
    private MutableLiveData<List<SportTournamentInfo>> tournamentsLiveData;
    private MutableLiveData<List<SportTournamentDetail>> dailyResultsLiveData;

    public SportTournamentResultsMainViewModel(Application application) {
        super(application);
    }

    /**
     * Loading is cleared before the checks, so an unsuccessful response, or one without data,
     * still ends loading but leaves the previous results unchanged. The cast is unchecked, so a
     * payload of another type fails only when an observer reads its elements.
     */
    private void handleDailyResponse(ResponseData responseData) {
        setLoading(false);

        if (responseData.isSuccess() && responseData.getData() != null) {
            dailyResults().postValue((List<SportTournamentDetail>) responseData.getData());
        }
    }

    private void handleMonthlyResponse(ResponseData responseData) {
        setLoading(false);

        if (responseData.isSuccess() && responseData.getData() != null) {
            monthlyResults().postValue((List<SportTournamentDetail>) responseData.getData());
        }
    }

    /**
     * This callback receives the list itself rather than a ResponseData, and it posts whatever
     * arrives, null included.
     */
    private void handleTournaments(List<SportTournamentInfo> tournamentInfos) {
        tournaments().postValue(tournamentInfos);
    }

    public void loadDailyResults(int tournamentId, String date) {
        setLoading(true);

        execute(ApiClient.getAccountService().getTournamentDetailDaily(
                tournamentId,
                314,
                date,
                AppPreferences.getLanguageId()
        ), this::handleDailyResponse);
    }

    public void loadMonthlyResults(int tournamentId, String date) {
        setLoading(true);

        execute(ApiClient.getAccountService().getTournamentDetailMonthly(
                tournamentId,
                314,
                date,
                AppPreferences.getLanguageId()
        ), this::handleMonthlyResponse);
    }

    /**
     * Each getter creates its holder on first use and returns the same instance afterwards, so the
     * response handlers and the fragment's observers share it.
     */
    MutableLiveData<List<SportTournamentDetail>> dailyResults() {
        if (dailyResultsLiveData == null) {
            dailyResultsLiveData = new MutableLiveData<>();
        }
        return dailyResultsLiveData;
    }

    MutableLiveData<List<SportTournamentDetail>> monthlyResults() {
        if (monthlyResultsLiveData == null) {
            monthlyResultsLiveData = new MutableLiveData<>();
        }
        return monthlyResultsLiveData;
    }

    MutableLiveData<List<SportTournamentInfo>> tournaments() {
        if (tournamentsLiveData == null) {
            tournamentsLiveData = new MutableLiveData<>();
        }

        return tournamentsLiveData;
    }

    public void loadTournaments() {
        // Without user data, the request is sent with user id 0.
        int userId = AppConfig.getInstance().getUserData() != null
                ? AppConfig.getInstance().getUserData().getId()
                : 0;

        execute(ApiClient.getAccountService().getUpcomingTournamentInfo(314, "4", userId),
                this::handleTournaments
        );
    }

    @Override
    public void removeObservers(LifecycleOwner lifecycleOwner) {
        super.removeObservers(lifecycleOwner);

        // Beyond the base cleanup, this also detaches the tournaments() observers registered under
        // the given owner.
        tournaments().removeObservers(lifecycleOwner);
    }
}
