/*
 * Stand-in for Firebase Crashlytics (crash reports go to Google's servers, which can't be had here; the
 * served SDK versions also need AndroidX newer than aapt1 links). Reports are written to the log.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w("Crashlytics", "non-fatal", throwable);
    }
}
