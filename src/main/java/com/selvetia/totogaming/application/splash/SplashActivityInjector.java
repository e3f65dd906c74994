/*
 * Member injection for SplashActivity. The Hilt activity component implements inject, and
 * SplashBaseActivity calls it once. The static methods write each dependency straight into
 * SplashActivity's package-private fields. For that reason those fields cannot be private, and
 * this interface must stay in the same package.
 */
package com.selvetia.totogaming.application.splash;

import androidx.lifecycle.MutableLiveData;

import auth.AuthHandler;

import retrofit2.Retrofit;

import source.UserSource;

import time.Clock;

/**
 * Injector for SplashActivity: the activity component implements inject(), and the static helpers
 * store each provided object in its SplashActivity field.
 */
public interface SplashActivityInjector {

    /**
     * Called only from SplashBaseActivity.injectActivity.
     */
    void inject(SplashActivity splashActivity);

    static void injectClock(SplashActivity instance, Clock clock) {
        instance.clock = clock;
    }

    static void injectServiceFactory(SplashActivity instance, Retrofit serviceFactory) {
        instance.serviceFactory = serviceFactory;
    }

    static void injectAuthHandler(SplashActivity instance, AuthHandler authHandler) {
        instance.authHandler = authHandler;
    }

    static void injectUserSource(SplashActivity instance, UserSource userSource) {
        instance.userSource = userSource;
    }

    static void injectLoadingState(SplashActivity instance, MutableLiveData<Boolean> loadingState) {
        instance.loadingState = loadingState;
    }
}
