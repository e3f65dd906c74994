/*
 * Holds the rebuy screen's state. It fetches a tournament's rebuy info, keeps it for bounds checks
 * and publishes it, tracks whether the min or max bound is selected, and posts a rebuy request's
 * result as a string for the fragment to map to a message. Requests run through the base class's
 * execute, whose callbacks store or post the results.
 */
package com.selvetia.totogaming.application.sporttournament.rebuy;

import app.core.SportsRepository;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import api.ApiClient;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentRebuyInfo;

import java.util.HashMap;

public final class SportTournamentRebuyViewModel extends BaseViewModel
{
    private MutableLiveData<String> messageLiveData;

    /**
     * Set by onInfoResponse; isAmountOutOfBounds reads it, so info must be loaded before any
     * check.
     */
    private SportTournamentRebuyInfo rebuyInfo;

    private MutableLiveData<SportTournamentRebuyInfo> rebuyInfoLiveData;

    private MutableLiveData<RebuyBound> boundState;

    public enum RebuyBound
    {
        MIN,
        MAX
    }

    public SportTournamentRebuyViewModel(Application application) {super(application);}

    public void loadRebuyInfo(int tournamentId)
    {
        execute(ApiClient.getAccountService().getRebuyInfo(tournamentId), this::onInfoResponse);

    }

    public MutableLiveData<SportTournamentRebuyInfo> getRebuyInfoLiveData()
    {
        if (rebuyInfoLiveData == null) { rebuyInfoLiveData = new MutableLiveData<>();}
        return rebuyInfoLiveData;
    }

    private void onInfoResponse(final ResponseData data)
    {
        rebuyInfo = (SportTournamentRebuyInfo) data.getData();
        getRebuyInfoLiveData().postValue(rebuyInfo);
    }

    private void onRebuyResponse(final ResponseData data)
    {
        setLoading(false);
        // Success needs data, a success flag and no error message; the cached sports updates are
        // then cleared and the data's string form is posted as the result code.
        if (data.getData() != null && data.isSuccess() && data.getErrorMessage() == null)
        {
            SportsRepository.getInstance().clearUpdates();
            // messageLiveData is used directly, so getMessageLiveData must have created it first,
            // as setupObservers does.
            messageLiveData.postValue(data.getData()
                                  .toString());
        }
        else
        {
            showError(data.getErrorMessage());
        }
    }

    public MutableLiveData<RebuyBound> getBoundState()
    {
        // Starts at MIN, so a new observer first sees the minimum selected.
        if (boundState == null) { boundState = new MutableLiveData<>(RebuyBound.MIN);}
        return boundState;
    }

    public MutableLiveData<String> getMessageLiveData()
    {
        if (messageLiveData == null) { messageLiveData = new MutableLiveData<>("");}
        return messageLiveData;
    }

    public void submitRebuy(final int amount)
    {
        setLoading(true);
        execute(ApiClient.getAccountService().tournamentRebuy(amount, new HashMap<>()), this::onRebuyResponse);
    }

    // NaN also counts as out of bounds
    public boolean isAmountOutOfBounds(double amount)
    {
        // Example: with bounds 10 and 100, the values 10 and 100 pass, while 9.5 and 100.5 are out
        // of bounds.
        return !(amount >= rebuyInfo.getMinCoinsAmount()) || !(amount <= rebuyInfo.getMaxCoinsAmount());
    }
}
