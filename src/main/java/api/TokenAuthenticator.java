/*
 * Refreshes the access token when OkHttp reports a 401 and retries the failed request with the new
 * token.
 */
package api;

import app.core.AppLiveData;

import com.selvetia.totogaming.application.authentication.TokenApi;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Authenticator;
import okhttp3.Response;
import okhttp3.Route;

public class TokenAuthenticator implements Authenticator {

    TokenApi authService = new TokenApi();

    @Override
    public Request authenticate(Route route, Response responseWithHeader) throws IOException {
        final UserToken oldToken = AppLiveData.getInstance().getUserToken().getValue();
        // The refresh runs synchronously on the OkHttp thread that received the 401 and uses the
        // refresh token of the currently stored token.
        if (authService != null && oldToken != null) {
            final retrofit2.Response<UserToken> response = authService
                    .refreshToken(oldToken.getRefreshToken())
                    .execute();
            if (response != null) {
                final UserToken newToken = response.body();
                if (newToken != null) {
                    if (newToken.getTokenType() != null) {
                        AppLiveData.getInstance().getUserToken().postValue(newToken);
                        // header replaces any existing Authorization value, so the retry carries
                        // only the new token type and access token.
                        return responseWithHeader.request().newBuilder()
                                .header("Authorization", String.format("%s %s", newToken.getTokenType(),
                                        newToken.getAccessToken()))
                                .build();
                    }
                }
            }
        }
        // Returning null makes OkHttp stop and deliver the 401 response; this happens when no
        // token is stored, the refresh has no body, or the new token lacks a type.
        return null;
    }
}
