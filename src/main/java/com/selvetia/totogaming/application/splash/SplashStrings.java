package com.selvetia.totogaming.application.splash;

import dagger.internal.Preconditions;


public final class SplashStrings {

    /**
     * Passes the splash text through Preconditions.checkNotNullFromProvides and returns the result.
     */
    public static String getTranslatedText() {
        return Preconditions.checkNotNullFromProvides(SplashModule.provideText());
    }
}
