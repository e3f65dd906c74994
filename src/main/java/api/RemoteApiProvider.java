package api;

public final class RemoteApiProvider {

    /**
     * Uses the general createService client.
     */
    public static ClientApi getRemoteApi() {
        return ServiceFactory.createPlainService(ClientApi.class);
    }
}
