/*
 * Loads the bet shop list from the account service and publishes it through a lazily created
 * LiveData. loadBetShops switches loading on and runs the request through the base execute.
 * handleResponse switches loading off and posts the data only on success, so a failed request
 * leaves the last list in place.
 */
package com.selvetia.totogaming.application.withdrawal.betshoplist;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import api.ApiClient;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.api.BetShop;

import java.util.List;

public final class BetShopViewModel extends BaseViewModel
{
    /**
     * The holder belongs to this view model instance, so a new screen starts without the shops
     * loaded by another screen.
     */
    private MutableLiveData<List<BetShop>> shopsLiveData;
    public BetShopViewModel(Application application) {
        super(application);
    }

    private void handleResponse(ResponseData responseData) {
        setLoading(false);
        if (responseData.isSuccess()) {
            // postValue can be called off the main thread; the response data is cast without a
            // check to the shop list type.
            getShopsLiveData().postValue((List) responseData.getData());
        }
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        // Adds the shop holder to the observers the base class clears; calling the getter may
        // create the holder just to clear it.
        getShopsLiveData().removeObservers(owner);
    }

    MutableLiveData<List<BetShop>> getShopsLiveData() {
        if (shopsLiveData == null) {
            // Created on first access by either the fragment or handleResponse, whichever comes
            // first.
            shopsLiveData = new MutableLiveData();
        }
        return shopsLiveData;
    }

    void loadBetShops(int languageId, int partnerId, boolean isTerminal) {
        setLoading(true);
        execute(ApiClient.getAccountService().getWithdrawOfficesList(languageId, partnerId,isTerminal), response ->
                this.handleResponse(response));
    }
}
