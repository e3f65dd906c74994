package api;

public final class LiveTvApiFactory {

    /**
     * Builds LiveTvApi through the shared ServiceFactory.createAuthService path.
     */
    public static LiveTvApi createLiveTvApi() {
        return ServiceFactory.createAuthService(LiveTvApi.class);
    }
}
