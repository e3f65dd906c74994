/*
 * Holds one static provider that returns a fixed key string. The class has no state.
 */
package com.selvetia.totogaming.application.splash;

/**
 * Supplies the view-model key of the splash screen (its fully qualified class name).
 */
public final class SplashModule {

    public static String provideText() {
        return "com.selvetia.totogaming.application.splash.SplashViewModel";
    }
}
