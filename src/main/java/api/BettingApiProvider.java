package api;

public final class BettingApiProvider {

    /**
     * Built with createAuthService, not createPlainService like the other providers.
     */
    public static BettingApi getBettingApi() {
        return ServiceFactory.createAuthService(BettingApi.class);
    }
}
