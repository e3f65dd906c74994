/*
 * Hands out the account API, built on the authenticated Retrofit instance.
 */
package api;

public final class ApiClient {
    public static AccountApi getAccountService() {
        return ServiceFactory.createAuthService(AccountApi.class);
    }
}
