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

    void inject(SplashActivity splashActivity);

    static void injectSessionStorage(SplashActivity instance, Clock sessionStorage) {
        instance.sessionStorage = sessionStorage;
    }

    static void injectServiceFactory(SplashActivity instance, Retrofit serviceFactory) {
        instance.serviceFactory = serviceFactory;
    }

    static void injectLocalStorage(SplashActivity instance, AuthHandler localStorage) {
        instance.localStorage = localStorage;
    }

    static void injectDatabaseProvider(SplashActivity instance, UserSource databaseProvider) {
        instance.databaseProvider = databaseProvider;
    }

    static void injectLoadingState(SplashActivity instance, MutableLiveData<Boolean> loadingState) {
        instance.loadingState = loadingState;
    }
}
