package api;

public final class RemoteApiProvider {

    /**
     * Uses the general createPlainService client.
     */
    public static ClientApi getRemoteApi() {
        return ServiceFactory.createPlainService(ClientApi.class);
    }
}
