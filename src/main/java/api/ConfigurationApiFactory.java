package api;

public final class ConfigurationApiFactory {

    /**
     * Uses createConfigurationService rather than createService, so these calls use their own
     * configured service.
     */
    public static ConfigurationApi createConfigurationApi() {
        return ServiceFactory.createPlainService(ConfigurationApi.class);
    }
}
