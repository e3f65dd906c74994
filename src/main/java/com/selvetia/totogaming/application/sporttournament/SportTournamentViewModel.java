/*
 * Loads sport tournaments for the fragment on this screen and hands them over through a LiveData
 * that is created on first use. loadTournaments turns loading on and starts the request through
 * the base execute. The response handler turns loading off, appends a successful list to a running
 * list and posts that one response's list to observers.
 */
package com.selvetia.totogaming.application.sporttournament;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;

import app.core.AppConfig;

public final class SportTournamentViewModel extends BaseViewModel {

    private MutableLiveData<List<SportTournamentInfo>> tournamentsData;
    private List<SportTournamentInfo> tournaments;

    public SportTournamentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Loading is cleared before the success check, so a failed or null response still ends the
     * spinner while posting nothing.
     */
    private void onTournamentsLoaded(ResponseData responseData) {
        setLoading(false);
        List<SportTournamentInfo> tournamentInfo = (List<SportTournamentInfo>) responseData.getData();
        if (responseData.isSuccess()) {
            if (tournamentInfo != null) {
                // Appends rather than replaces: after two loads of 3 tournaments each,
                // getTournaments holds 6 while the LiveData holds only the latest 3.
                getTournaments().addAll(tournamentInfo);
                getTournamentsData().postValue(tournamentInfo);
            }
        }
    }

    /**
     * @param userId partner user id
     */
    void loadTournaments(int typeId, int partnerId, int userId) {
        setLoading(true);
        // The same language code fills both language parameters of the call.
        String language = AppConfig.getInstance().getLanguageCode();
        execute(
                ApiClient
                        .getAccountService()
                        .getTournamentInfo(typeId, partnerId, userId, language, language),
                responseData -> onTournamentsLoaded(responseData));
    }

    List<SportTournamentInfo> getTournaments() {
        if (tournaments == null) {
            tournaments = new ArrayList<>();
        }
        return tournaments;
    }

    /**
     * Created on first use, so the fragment's observer and the response handler share one
     * instance.
     */
    MutableLiveData<List<SportTournamentInfo>> getTournamentsData() {
        if (tournamentsData == null) {
            tournamentsData = new MutableLiveData<>();
        }
        return tournamentsData;
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner lifecycleOwner) {
        super.removeObservers(lifecycleOwner);
        getTournamentsData().removeObservers(lifecycleOwner);
    }
}
