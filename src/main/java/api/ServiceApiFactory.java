package api;

public final class ServiceApiFactory {

    /**
     * The method name does not match the type: it returns PreMatchFeedApi, built through
     * ServiceFactory.createAuthService.
     */
    public static PreMatchFeedApi createServiceApi() {
        return ServiceFactory.createAuthService(PreMatchFeedApi.class);
    }
}
