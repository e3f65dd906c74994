package db;

import androidx.lifecycle.s_2;

import api.player.SessionResult;

public final class UserLiveDataInjector {
    /**
     * This writes the package-private field directly. It must run before a successful platform
     * login.
     */
    public static void injectLiveData(UserRepository instance, s_2<SessionResult> b) {
        instance.userLiveData = b;
    }
}
