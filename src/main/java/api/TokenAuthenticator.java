package api;

import app.core.AppLiveData;

import com.selvetia.totogaming.application.authentication.TokenApi;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;

import java.io.IOException;

import xl.b0_2;
import xl.b_2;
import xl.d0_2;
import xl.f0_2;

/**
 * Refreshes the stored token synchronously when a request needs authentication. Returns null when
 * no token is stored, the refresh yields nothing, or the new token has no type.
 */
public class TokenAuthenticator implements b_2 {

    TokenApi authService = new TokenApi();

    @Override
    public b0_2 a(f0_2 route, d0_2 responseWithHeader) throws IOException {
        final UserToken oldToken = AppLiveData.getInstance().getUserToken().f();
        if (authService != null && oldToken != null) {
            final bn.a0_2<UserToken> response = authService
                    .refreshToken(oldToken.getRefreshToken())
                    .i().a();
            if (response != null) {
                final UserToken newToken = response.a();
                if (newToken != null) {
                    if (newToken.getTokenType() != null) {
                        // The new token is stored before retrying, so later requests use it too.
                        AppLiveData.getInstance().getUserToken().r(newToken);
                        // The retried request carries Authorization as "<type> <token>", the same
                        // format the header interceptor sends.
                        return responseWithHeader.Y().h()
                                .h("Authorization", String.format("%s %s", newToken.getTokenType(),
                                        newToken.getAccessToken()))
                                .b();
                    }
                }
            }
        }
        return null;
    }
}
