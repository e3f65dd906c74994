package com.selvetia.totogaming.application.withdrawal.betshoplist;

import android.app.Application;

import androidx.lifecycle.m_2;
import androidx.lifecycle.s_2;

import api.ApiClient;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.api.BetShop;

import java.util.List;

public final class BetShopViewModel extends BaseViewModel
{
    /**
     * The holder is static, so every instance of this view model shares one list and a new screen
     * first sees the last loaded shops.
     */
    private static s_2<List<BetShop>> shopsLiveData;
    public BetShopViewModel(Application application) {
        super(application);
    }

    private void handleResponse(ResponseData responseData) {
        setLoading(false);
        if (responseData.isSuccess()) {
            // The list is only published on success; a failed response only clears the loading
            // state.
            getShopsLiveData().o((List) responseData.getData());
        }
    }

    @Override
    public void observeLiveData(m_2 m) {
        super.observeLiveData(m);
        getShopsLiveData().q(m);
    }

    s_2<List<BetShop>> getShopsLiveData() {
        if (shopsLiveData == null) {
            shopsLiveData = new s_2();
        }
        return shopsLiveData;
    }

    /**
     * Loading is switched on before the request and off in handleResponse, whatever the outcome.
     */
    void loadBetShops(int languageId, int countryId, boolean deliveryAllow) {
        setLoading(true);
        execute(ApiClient.getApi().getBetShops(languageId, countryId,deliveryAllow), response ->
                this.handleResponse(response));
    }
}
