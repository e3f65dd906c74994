/*
 * Loads tournaments and winnings as soon as it is created and exposes them as live data.
 * Tournaments arrive in current, upcoming and last groups, which are flattened into one list with
 * a header item before each non-empty group. Winnings are posted as received. A tournament error
 * only clears the loading flag and winnings errors are ignored, so both lists keep their previous
 * values.
 */
package com.selvetia.totogaming.application.mivolia;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import api.ApiClient;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentResponse;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentWinningResponse;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentsMainResponse;

import app.core.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class MivoLiaViewModel extends BaseViewModel {

    private MutableLiveData<List<MivoLiaTournamentResponse>> tournaments;
    private MutableLiveData<List<MivoLiaTournamentWinningResponse>> winnings;

    public MivoLiaViewModel(Application application) {
        super(application);
        loadTournaments();
        loadWinnings();
    }

    /**
     * View types mark rows for the adapter: 1, 3 and 5 are section headers, and 2, 4 and 6 their
     * entries. Example: two current, no upcoming and one last tournament yield header 1, two rows
     * of 2, header 5 and one row of 6, five items in all.
     */
    private void buildTournamentList(MivoLiaTournamentsMainResponse response){
        ArrayList<MivoLiaTournamentResponse> tournamentResponses = new ArrayList<>();

        if (!response.getCurrent().isEmpty()) {
            tournamentResponses.add(new MivoLiaTournamentResponse(1));
            for (MivoLiaTournamentResponse tournament : response.getCurrent()){
                // Sets the view type on the response objects themselves.
                tournament.setViewType(2);
                tournamentResponses.add(tournament);
            }
        }

        if (!response.getUpcoming().isEmpty()) {
            tournamentResponses.add(new MivoLiaTournamentResponse(3));
            for (MivoLiaTournamentResponse tournament : response.getUpcoming()){
                tournament.setViewType(4);
                tournamentResponses.add(tournament);
            }
        }

        if (!response.getLast().isEmpty()) {
            tournamentResponses.add(new MivoLiaTournamentResponse(5));
            for (MivoLiaTournamentResponse tournament : response.getLast()){
                tournament.setViewType(6);
                tournamentResponses.add(tournament);
            }
        }



        // Posted through the getter, which creates the live data if the fragment has not asked
        // for it yet.
        getTournaments().postValue(tournamentResponses);
    }

    private void onTournamentsLoaded(ResponseData<MivoLiaTournamentsMainResponse> response) {
        // The list is posted before the loading flag is cleared.
        buildTournamentList(response.getData());
        setLoading(false);
    }

    private void onTournamentsError(Throwable e) {
        setLoading(false);
    }

    private void onWinningsLoaded(ResponseData<List<MivoLiaTournamentWinningResponse>> response) {
        getWinnings().postValue(response.getData());
    }

    private static void ignoreError(Throwable e) {
        // Errors while loading winnings are ignored
    }

    /**
     * Public so the fragment can reload when a countdown finishes; unlike loadWinnings, it shows
     * loading.
     */
    public void loadTournaments() {
        setLoading(true);

        int languageId = AppPreferences.getLanguageId();

        subscribeWithErrors(ApiClient.getAccountService().getMivoLiaTournaments(314, languageId),
                this::onTournamentsLoaded, this::onTournamentsError);
    }

    public void loadWinnings() {
        subscribeWithErrors(ApiClient.getAccountService().getMivoLiaTournamentWinnings(314, AppPreferences.getLanguageId()), this::onWinningsLoaded, MivoLiaViewModel::ignoreError);
    }


    /**
     * Each getter creates its live data on first use and returns that same instance for the view
     * model's life.
     */
    MutableLiveData<List<MivoLiaTournamentResponse>> getTournaments() {
        if (tournaments == null) {
            tournaments = new MutableLiveData<>();
        }

        return tournaments;
    }

    MutableLiveData<List<MivoLiaTournamentWinningResponse>> getWinnings() {
        if (winnings == null) {
            winnings = new MutableLiveData<>();
        }

        return winnings;
    }

}
