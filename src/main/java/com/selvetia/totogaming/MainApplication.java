/*
 * Starts the app process in a fixed order. It opens preferences, lets the base class run
 * injection, starts analytics, and then listens for connectivity broadcasts. The injected config
 * downloader sits in a package-visible field, and screens reach it through the getter.
 */
package com.selvetia.totogaming;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import app.analytics.AppAnalytics;
import app.core.AppPreferences;
import app.core.GeneralConfigDownloader;
import app.core.NetworkReceiver;

/**
 * The application. HiltBaseApplication injects the config downloader before the rest of onCreate
 * runs; the splash screen starts the download through getGeneralConfigDownloader().
 */
public final class MainApplication extends HiltBaseApplication {

    // Set by MainApplicationInjector.
    GeneralConfigDownloader generalConfigDownloader;

    /**
     * Returns null if it is called before super.onCreate() has run the injection, because the
     * field has no initial value.
     */
    public GeneralConfigDownloader getGeneralConfigDownloader() {
        return generalConfigDownloader;
    }

    @Override
    public void onCreate() {
        // Preferences are opened first, so anything built during injection can already read them.
        AppPreferences.init(this);
        super.onCreate();
        AppAnalytics.init(this);
        // Connectivity changes reach AppLiveData.getConnectionStatus() only through this receiver.
        registerReceiver(new NetworkReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
