package com.selvetia.totogaming.application.authentication;

import bn.a0_2;

import com.selvetia.totogaming.model.rest.data.response.account.UserToken;

import app.util.UrlProvider;

import api.PaymentApiFactory;

public class TokenApi {

    /**
     * Uses the client_credentials grant with the offline_access scope; the secret is the game or
     * product token.
     */
    public nj.l_2<a0_2<UserToken>> requestClientToken(final String secret) {
        return PaymentApiFactory.create().getClientToken(UrlProvider.webApiUtUrl(), "client_credentials", 314, secret, "offline_access");
    }

    /**
     * Uses the refresh_token grant, with the same client number and scope as requestClientToken.
     */
    public bn.b_2<a0_2<UserToken>> refreshToken(final String token) {
        return PaymentApiFactory.create().getRefreshedToken(UrlProvider.webApiUtUrl(), "refresh_token", token, 314, "offline_access");
    }
}
