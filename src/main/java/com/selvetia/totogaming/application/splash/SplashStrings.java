package com.selvetia.totogaming.application.splash;

import jj.b_2;

import lk.a_2;

public final class SplashStrings implements a_2 {

    /**
     * Passes the splash text through b_2.c and returns the result.
     */
    public static String getTranslatedText() {
        return b_2.c(SplashModule.provideText());
    }
}
