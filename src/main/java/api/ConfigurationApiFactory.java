package api;

public final class ConfigurationApiFactory {

    /**
     * Uses createPlainService rather than createAuthService, so these calls are signed with the
     * time-span headers rather than the user token.
     */
    public static ConfigurationApi createConfigurationApi() {
        return ServiceFactory.createPlainService(ConfigurationApi.class);
    }
}
