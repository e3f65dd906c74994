/*
 * Sets the live data that a UserRepository posts successful platform sessions to.
 */
package db;

import androidx.lifecycle.MutableLiveData;

import api.player.SessionResult;

public final class UserLiveDataInjector {
    public static void injectLiveData(UserRepository instance, MutableLiveData<SessionResult> userLiveData) {
        instance.userLiveData = userLiveData;
    }
}
