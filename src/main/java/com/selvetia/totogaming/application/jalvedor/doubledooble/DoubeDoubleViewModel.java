/*
 * Fetches the offer dialog content from a URL given by UrlProvider and publishes it to the screen.
 * loadDetails sends the request through BaseViewModel.execute, and postDetails puts the result
 * into a LiveData created on first use, so observers may subscribe before or after the load.
 */
package com.selvetia.totogaming.application.jalvedor.doubledooble;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

import api.PaymentApiFactory;

import app.jalvedor.DialogModel;

import app.util.UrlProvider;

public class DoubeDoubleViewModel extends BaseViewModel {

    private MutableLiveData<DialogModel> detailsLive;

    public DoubeDoubleViewModel(Application application) {
        super(application);
    }

    private void postDetails(DialogModel details) {
        getDetails().postValue(details);
    }

    public void loadDetails() {
        String url = UrlProvider.doubleDoobleUrl();
        // No loading flag is set around this request, unlike the bonus view models.
        execute(PaymentApiFactory.createPaymentApi().getOfferDialog(url), this::postDetails);
    }

    public MutableLiveData<DialogModel> getDetails() {
        if (detailsLive == null) {
            detailsLive = new MutableLiveData<>();
        }
        return detailsLive;
    }
}
