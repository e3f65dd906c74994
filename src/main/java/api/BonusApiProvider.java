package api;

public final class BonusApiProvider {

    /**
     * Uses the general createPlainService client.
     */
    public static BonusSportsApi getBonusApi() {
        return ServiceFactory.createPlainService(BonusSportsApi.class);
    }
}
