/*
 * Forwards a bet request to the betting API and hands back its single response, with the result or
 * error delivered to subscribers on the Android main thread.
 */
package com.selvetia.totogaming.application.main;

import api.BettingApiProvider;

import com.selvetia.totogaming.model.rest.data.request.bet.BetRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.bet.PlaceBetResponse;

import io.reactivex.Single;

/**
 * Sends bet requests to the betting API for {@link BetViewModel}.
 */
final class BetPlacer {

    Single<ResponseData<PlaceBetResponse>> requestBet(BetRequest requestData) {
        // Delivering on the main thread lets subscribers in BetViewModel call setValue on LiveData
        // directly.
        return BettingApiProvider.getBettingApi().makeBet(requestData).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
