/*
 * Drives the loading overlay around the general config download. downloadConfig turns loading on
 * and asks the application's downloader to start. SplashActivity calls onConfigResult when a
 * config or a failure arrives, which turns loading off. Each download is therefore meant to be
 * paired with one result call.
 */
package com.selvetia.totogaming.application.splash;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.MainApplication;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

import db.GameLaunchRepository;
import db.UserRepository;

/**
 * Starts the general config download for the splash screen. The result arrives on AppLiveData,
 * where SplashActivity picks it up.
 */
public final class SplashViewModel extends BaseViewModel {

    /**
     * Takes the same arguments as AuthenticationViewModel (the shared session flag and the two
     * repositories); none of them is needed before the user is routed on.
     */
    public SplashViewModel(final Application application,
                           final MutableLiveData<Boolean> loadingState,
                           final GameLaunchRepository gameLaunchRepository,
                           final UserRepository userRepository) {
        super(application);
    }

    /**
     * The loading overlay stays up until SplashActivity has a config or a failure.
     */
    public void downloadConfig() {
        setLoading(true);
        ((MainApplication) getApplication()).getGeneralConfigDownloader().downloadConfigDefault();
    }

    public void onConfigResult() {
        setLoading(false);
    }
}
