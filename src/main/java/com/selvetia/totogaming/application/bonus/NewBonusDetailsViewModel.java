/*
 * Loads one bonus campaign's details and the sports it covers, using two different API providers,
 * and publishes each result as LiveData. Each load turns the loading flag on and its response
 * handler turns it off after posting. The handlers post into the fields directly, so getDetails
 * and getSports should be called before the matching load.
 */
package com.selvetia.totogaming.application.bonus;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.bonus.BonusDetailsRequest;
import com.selvetia.totogaming.model.rest.data.request.bonus.BonusSportsRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDetailResponse;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsMainResponse;

import api.BonusApiProvider;
import api.RemoteApiProvider;

public final class NewBonusDetailsViewModel extends BaseViewModel {

    private MutableLiveData<BonusDetailResponse> details;
    private MutableLiveData<BonusSportsMainResponse> sportsMain;

    public NewBonusDetailsViewModel(Application application) {
        super(application);
    }

    void loadBonusDetails(int id) {
        setLoading(true);
        // The id is wrapped in a BonusDetailsRequest, and the result goes through
        // BaseViewModel.execute to onDetailsResponse.
        execute(RemoteApiProvider.getRemoteApi().getBonusCampaignDetails(new BonusDetailsRequest(id)), this::onDetailsResponse);
    }

    public MutableLiveData<BonusDetailResponse> getDetails() {
        if (details == null) {
            details = new MutableLiveData<>();
        }
        return details;
    }

    @SuppressWarnings("unchecked")
    private void onDetailsResponse(ResponseData data) {
        details.postValue((BonusDetailResponse) data.getData());
        // The value is posted before the loading flag is cleared, so observers see the data no
        // later than the end of loading.
        setLoading(false);
    }

    void loadSports(int id) {
        setLoading(true);
        // This handler receives the typed response itself, not a ResponseData wrapper like the
        // details call.
        execute(BonusApiProvider.getBonusApi().getClientBonusSports(new BonusSportsRequest(id)), this::onSportsResponse);
    }

    public LiveData<BonusSportsMainResponse> getSports() {
        if (sportsMain == null) {
            sportsMain = new MutableLiveData<>();
        }
        return sportsMain;
    }

    private void onSportsResponse(BonusSportsMainResponse response) {
        sportsMain.postValue(response);
        setLoading(false);
    }
}
