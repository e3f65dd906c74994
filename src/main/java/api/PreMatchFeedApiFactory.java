/*
 * Static holder for the one call that builds the pre-match feed client.
 */
package api;

public final class PreMatchFeedApiFactory {

    /**
     * Builds PreMatchFeedApi through ServiceFactory.createAuthService.
     */
    public static PreMatchFeedApi createPreMatchFeedApi() {
        return ServiceFactory.createAuthService(PreMatchFeedApi.class);
    }
}
