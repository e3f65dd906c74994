package api;

public final class BettingApiProvider {

    /**
     * Built with createBettingService, not createService like the other providers.
     */
    public static BettingApi getBettingApi() {
        return ServiceFactory.createAuthService(BettingApi.class);
    }
}
