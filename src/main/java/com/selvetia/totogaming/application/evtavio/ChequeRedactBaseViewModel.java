/*
 * Asks the betting API whether an order can be redacted. On success it publishes the order id
 * through a lazily created LiveData and keeps the loading state on for one more second. Otherwise
 * it reports a localized error and clears loading.
 */
package com.selvetia.totogaming.application.evtavio;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import api.BettingApiProvider;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

public class ChequeRedactBaseViewModel extends BaseViewModel {

    private MutableLiveData<String> redactResult;

    public ChequeRedactBaseViewModel(Application application) {
        super(application);
    }

    /**
     * Loading is switched on here and cleared on both branches of the response handler. On success
     * it is cleared only after the one-second delay in hideLoadingDelayed.
     */
    public void redactCheque(String orderId) {
        setLoading(true);
        execute(BettingApiProvider.getBettingApi().checkCouldBetPlusOrder(orderId), response -> {
            if (response != null && response.isSuccess() && response.getData() != null) {
                getRedactResult().postValue(orderId);
                hideLoadingDelayed();
            } else {
                showError(getApplication().getString(R.string.error_cheque_redact_not_allowed));
                setLoading(false);
            }
        });
    }

    /**
     * Created on first access, so any observer and the success path share one instance. A success
     * posts the order id itself, not the API data.
     */
    public MutableLiveData<String> getRedactResult() {
        if (redactResult == null) {
            redactResult = new MutableLiveData<>();
        }
        return redactResult;
    }

    private void hideLoadingDelayed() {
        // The loading flag is cleared 1000 ms after the redact result is posted.
        new Handler().postDelayed(this::hideLoading, 1000);
    }

    private void hideLoading() {
        setLoading(false);
    }
}
