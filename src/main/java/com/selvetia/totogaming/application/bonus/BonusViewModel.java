/*
 * Loads the user's bonuses and cancels a bonus through the account service, publishing both
 * results as LiveData that is created on first use. Responses arrive through BaseViewModel.execute
 * into private handlers, which clear the loading flag and post values. A cancel also posts a
 * success message through the base result channel.
 */
package com.selvetia.totogaming.application.bonus;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.BonusCancelPayload;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.BonusPayload;

import app.util.ApiResponse;

import api.ApiClient;

import java.util.List;

public final class BonusViewModel extends BaseViewModel {
    private MutableLiveData<List<Bonus>> bonuses;
    private MutableLiveData<ResponseData> cancelResult;

    public BonusViewModel(Application application) {
        super(application);
    }

    MutableLiveData<ResponseData> getCancelResult() {
        if (cancelResult == null) {
            cancelResult = new MutableLiveData<>();
        }
        return cancelResult;
    }

    MutableLiveData<List<Bonus>> getBonuses() {
        if (bonuses == null) {
            bonuses = new MutableLiveData<>();
        }
        return bonuses;
    }

    /**
     * The loading flag is cleared again in onBonusesResponse, which posts the returned data as the
     * new bonus list.
     */
    void loadBonuses(BonusPayload payload) {
        setLoading(true);

        execute(ApiClient.getAccountService().getUserBonusesList(payload), this::onBonusesResponse);
    }

    void cancelBonus(BonusCancelPayload payload) {
        // Unlike loadBonuses, this does not turn the loading flag on, although the response
        // handler turns it off.
        execute(ApiClient.getAccountService().cancelUserBonus(payload), this::onCancelResponse);

    }

    @Override
    public void removeObservers(androidx.lifecycle.LifecycleOwner owner) {
        super.removeObservers(owner);
        // The base observers are removed first, then both LiveData fields, which are created here
        // if they do not exist yet.
        getBonuses().removeObservers(owner);
        getCancelResult().removeObservers(owner);
    }

    private void onBonusesResponse(ResponseData data) {
        setLoading(false);
        getBonuses().postValue((List<Bonus>) data.getData());
    }

    private void onCancelResponse(ResponseData data) {
        setLoading(false);
        // Posts the raw response and then the cancelled message without checking the response
        // content.
        getCancelResult().postValue(data);
        showCancelledMessage();
    }

    private void showCancelledMessage() {
        // Status 4 is sent together with the cancelled text and the bonus bet system text as
        // string resource ids.
        postResult(ApiResponse.newBuilder()
                .withCode(R.string.text_cancelled_successfully)
                .withResultCode(R.string.bonus_bet_system)
                .withStatus(4)
                .build());
    }
}
