/*
 * Claims or removes a bonus campaign, and loads bonus history and campaign entries for a date
 * range, through the remote API. Each request turns the loading flag on, and each result handler
 * turns it off first and then checks isSuccessPlatform. On success, claim and remove post true to
 * one shared success LiveData, while history and entries post their lists. On failure, every
 * handler sends the platform's error messages through postPlatformError instead. All result
 * LiveData is created on first use.
 */
package com.selvetia.totogaming.application.bonus;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.PaginationPayload;
import com.selvetia.totogaming.model.rest.data.request.bonus.BonusDetailsRequest;
import com.selvetia.totogaming.model.rest.data.request.bonus.BonusHistoryRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDataResponseItem;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusEntriesResponse;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusHistoryItem;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusHistoryMainResponse;

import app.util.ApiResponse;

import api.RemoteApiProvider;

import java.util.List;

public final class NewBonusViewModel extends BaseViewModel {

    private MutableLiveData<List<BonusDataResponseItem>> entries;
    private MutableLiveData<List<BonusHistoryItem>> history;
    private MutableLiveData<Boolean> success;

    public NewBonusViewModel(Application application) {
        super(application);
    }

    void claimBonus(int id) {
        setLoading(true);
        // Claim and remove both post true to the same success LiveData, so the observer learns
        // that the action worked but not which action it was.
        execute(RemoteApiProvider.getRemoteApi().activateBonusCampaign(new BonusDetailsRequest(id)), this::onClaimResult);
    }

    void removeBonus(int id) {
        setLoading(true);
        execute(RemoteApiProvider.getRemoteApi().cancelBonusCampaign(new BonusDetailsRequest(id)), this::onRemoveResult);
    }

    void loadHistory(int bonusId, String startDate, String endDate) {
        setLoading(true);
        // A bonus id of 0 means no filter: the request is sent with a null id, so history for all
        // bonuses in the range is asked for.
        BonusHistoryRequest request = bonusId == 0 ?
                new BonusHistoryRequest(null, startDate, endDate) :
                new BonusHistoryRequest(bonusId, startDate, endDate);
        execute(RemoteApiProvider.getRemoteApi().getBonusHistory(request), this::onHistoryResponse);
    }

    void loadEntries(int bonusId, String startDate, String endDate) {
        // As in loadHistory, a bonus id of 0 sends a null id, so entries are not limited to one
        // bonus.
        PaginationPayload payLoad = bonusId == 0 ?
                new PaginationPayload(null, startDate, endDate) :
                new PaginationPayload(bonusId, startDate, endDate);
        setLoading(true);
        execute(RemoteApiProvider.getRemoteApi().getBonusCampaigns(payLoad), this::onEntriesResponse);
    }

    /* -------------------------------------------------------------- */
    /*                            Results                             */
    /* -------------------------------------------------------------- */

    private void onClaimResult(ResponseData responseData) {
        setLoading(false);
        // Nothing is posted to success on failure, so an observer keeps whatever value it had
        // before.
        if (responseData.isSuccessPlatform()) {
            getSuccess().postValue(true);
        } else {
            postPlatformError(responseData);
        }
    }

    private void onRemoveResult(ResponseData responseData) {
        setLoading(false);
        if (responseData.isSuccessPlatform()) {
            getSuccess().postValue(true);
        } else {
            postPlatformError(responseData);
        }
    }

    /** The platform's error messages are posted with code 8. */
    private void postPlatformError(ResponseData data) {
        postResult(ApiResponse.newBuilder()
                .withErrorMessage(data.getErrorMessageList())
                .withStatus(8)
                .build());
    }

    @SuppressWarnings("unchecked")
    private void onHistoryResponse(ResponseData data) {
        setLoading(false);
        // On failure this returns before the cast, so the payload is only read as
        // BonusHistoryMainResponse once the platform reports success.
        if (!data.isSuccessPlatform()) {
            postPlatformError(data);
            return;
        }
        getHistory().postValue(((BonusHistoryMainResponse) data.getData()).getItems());
    }

    @SuppressWarnings("unchecked")
    private void onEntriesResponse(ResponseData data) {
        setLoading(false);
        if (!data.isSuccessPlatform()) {
            postPlatformError(data);
            return;
        }
        // Only the entries list is posted, not the surrounding response object.
        getEntries().postValue(((BonusEntriesResponse) data.getData()).getEntries());
    }

    /* -------------------------------------------------------------- */
    /*                           Live Data                            */
    /* -------------------------------------------------------------- */

    public MutableLiveData<List<BonusHistoryItem>> getHistory() {
        if (history == null) {
            history = new MutableLiveData<>();
        }
        return history;
    }

    public MutableLiveData<List<BonusDataResponseItem>> getEntries() {
        if (entries == null) {
            entries = new MutableLiveData<>();
        }
        return entries;
    }

    public MutableLiveData<Boolean> getSuccess() {
        if (success == null) {
            success = new MutableLiveData<>();
        }
        return success;
    }
}
