/*
 * Exposes one shared instance whose check defers entirely to NetworkState, so the answer is
 * whatever that reports for the given context at the moment of the call.
 */
package util;

import android.content.Context;

import app.util.NetworkState;

/**
 * Connection check used before a login: the login is allowed only while a mobile or wifi
 * connection is available.
 */
public final class ConnectionCheck {

    public static final ConnectionCheck INSTANCE = new ConnectionCheck();

    private ConnectionCheck() {
    }

    public boolean isAllowed(Context context) {
        return NetworkState.isNetworkAvailable(context);
    }
}
