/*
 * An eager singleton with no fields of its own; both methods just write to the shared AppLiveData
 * and AppConfig holders.
 */
package app.core;

/**
 * Session state of the signed-in user: resetState drops the shared live state, clearState drops
 * the user's token and data, as before entering the app as a guest.
 */
public final class UserSession {

    private static final UserSession instance = new UserSession();

    public static UserSession getInstance() {
        return instance;
    }

    private UserSession() {
    }

    public void resetState() {
        AppLiveData.getInstance().resetState();
    }

    public void clearState() {
        // The token and user-data live values are nulled, and then the config's user data is
        // nulled as well, so observers and the config both hold no user.
        AppLiveData.getInstance().getUserToken().setValue(null);
        AppLiveData.getInstance().getUserData().setValue(null);
        AppConfig.getInstance().setUserData(null);
    }
}
