package com.selvetia.totogaming.application.main;

import api.BettingApiProvider;

import com.selvetia.totogaming.model.rest.data.request.bet.BetRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.bet.PlaceBetResponse;

import nj.l_2;

/**
 * Sends bet requests to the betting API for {@link BetViewModel}.
 */
final class BetPlacer {

    l_2<ResponseData<PlaceBetResponse>> requestBet(BetRequest requestData) {
        return BettingApiProvider.getBettingApi().placeBet(requestData).i(pj.a_2.a());
    }
}
