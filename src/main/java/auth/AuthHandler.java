package auth;

import api.TokenAuthenticator;

/**
 * Authenticator of the injected HTTP client: refreshes the user token on a 401, like the
 * clients ServiceFactory builds.
 */
public final class AuthHandler extends TokenAuthenticator {
}
