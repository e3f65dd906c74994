/*
 * Builds the two token requests against the web API URL: requestClientToken uses the
 * client_credentials grant with the given secret, and refreshToken uses the refresh_token grant.
 */
package com.selvetia.totogaming.application.authentication;

import retrofit2.Response;

import com.selvetia.totogaming.model.rest.data.response.account.UserToken;

import app.util.UrlProvider;

import api.PaymentApiFactory;

public class TokenApi {

    public io.reactivex.Single<Response<UserToken>> requestClientToken(final String secret) {
        // AuthenticationViewModel subscribes to this Single in exchangeGameToken.
        return PaymentApiFactory.createPaymentApi().requestToken(UrlProvider.webApiUtUrl(), "client_credentials", 314, secret, "offline_access");
    }

    public retrofit2.Call<UserToken> refreshToken(final String token) {
        return PaymentApiFactory.createPaymentApi().refreshToken(UrlProvider.webApiUtUrl(), "refresh_token", token, 314, "offline_access");
    }
}
